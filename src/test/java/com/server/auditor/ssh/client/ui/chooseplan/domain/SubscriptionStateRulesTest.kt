/*
 * Checks the subscription-state use cases by editing preferences under Robolectric and recording
 * what their flows emit. The state flow combines plan type, pro mode and account periods and skips
 * repeated states. The changed flow pairs each new state with the first state seen. The
 * expired-type interactor starts with false.
 */
package com.server.auditor.ssh.client.ui.chooseplan.domain

import com.server.auditor.ssh.client.app.AppSettings
import com.server.auditor.ssh.client.interactors.AccountAccessObjectsInteractor
import gi.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repositories.IsProModeActiveRepository
import repositories.PlanTypeRepository
import subscription.ExpiredSubscriptionTypeInteractor
import subscription.StateChange
import subscription.SubscriptionState
import services.ServiceLocator

@RunWith(RobolectricTestRunner::class)
class SubscriptionStateRulesTest {
    private val preferences = AppSettings.getInstance().preferences
    private val live = AppPreferences.getLiveSharedPreferences()
    private val stateUseCase = ObserveSubscriptionStateUseCase(
        PlanTypeRepository(live), IsProModeActiveRepository(live), AccountAccessObjectsInteractor(live)
    )

    /**
     * Unconfined starts the collector at once in this thread, so the initial state is recorded
     * before edits run. The assertions rely on the emissions from edits also arriving before
     * cancel.
     */
    private fun <T> collecting(flow: Flow<T>, edits: () -> Unit): List<T> {
        val seen = mutableListOf<T>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { flow.collect { seen += it } }
        edits()
        scope.cancel()
        return seen
    }

    private fun plan(type: String) = preferences.edit().putString("plan_type", type).apply()
    private fun pro(on: Boolean) = preferences.edit().putBoolean("pro_mode_active", on).apply()
    private fun accounts(periods: String) = preferences.edit().putString("accounts", periods).apply()

    @Test
    fun combinesTheThreeSourcesAndDropsRepeats() {
        plan("starter")
        // Expected: the initial state, then one state for the periods even though they are written
        // twice, then the pro change.
        val states = collecting(stateUseCase.combinedFlow()) {
            accounts("monthly,yearly")
            accounts("monthly,yearly")
            pro(true)
        }
        assertEquals(
            listOf(
                SubscriptionState("starter", false, emptyList()),
                SubscriptionState("starter", false, listOf("monthly", "yearly")),
                SubscriptionState("starter", true, listOf("monthly", "yearly"))
            ), states
        )
    }

    @Test
    fun changesAreAgainstTheFirstStateAndOnlySignificantOnesPass() {
        pro(true)
        // Pro is set before observing, so first is the state with pro on and no plan type.
        val first = SubscriptionState(null, true, emptyList())
        val changed = ObserveSubscriptionStateChangedUseCase(stateUseCase)
        // Both changes compare against first, not against the previous state, so the plan change
        // also carries pro turned off.
        val all = collecting(changed.observeState()) { pro(false); plan("pro") }
        assertEquals(
            listOf(
                StateChange(first, SubscriptionState(null, false, emptyList())),
                StateChange(first, SubscriptionState("pro", false, emptyList()))
            ), all
        )

        // Clears every key so that the significant-change checks start from no plan and pro off,
        // with two periods then stored.
        preferences.edit().clear().apply()
        accounts("monthly,yearly")
        val significant = ObserveSignificantSubscriptionStateChangesUseCase(ObserveSubscriptionStateChangedUseCase(stateUseCase))
        // Each collecting call subscribes again, so each edit is judged against the state at that
        // subscription. Turning pro on counts, turning it off alone does not, and reordering the
        // periods counts.
        assertEquals("pro mode on", 1, collecting(significant.observeChanges()) { pro(true) }.size)
        assertEquals("pro mode off alone", 0, collecting(significant.observeChanges()) { pro(false) }.size)
        assertEquals("periods reordered", 1, collecting(significant.observeChanges()) { accounts("yearly,monthly") }.size)
    }

    @Test
    fun expiredTypeChangeIsTrueOnlyAfterADifferentType() {
        // Trial is stored before subscribing, so the first emission, false, is for the stored
        // type, and only the switch to team gives true.
        preferences.edit().putString("expired_subscription_type", "trial").apply()
        val interactor = ExpiredSubscriptionTypeInteractor(ServiceLocator.getSubscriptionRepository())
        val seen = collecting(interactor.observeChanges()) {
            preferences.edit().putString("expired_subscription_type", "team").apply()
        }
        assertEquals(listOf(false, true), seen)
    }
}
