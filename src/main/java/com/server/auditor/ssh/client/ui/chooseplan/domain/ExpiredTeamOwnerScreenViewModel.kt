/*
 * Turns subscription changes, logout events and button clicks on the expired-team-owner screen
 * into one-shot actions that the UI collects from screenActionFlow. On creation it starts three
 * child coroutines in viewModelScope: a screen-shown analytics event, a subscription watcher and a
 * logout watcher, and both watchers send Close. Logout and renew clicks send Logout and
 * OpenRenewPage, while back clicks send nothing. Every action passes through one buffered channel.
 */
package com.server.auditor.ssh.client.ui.chooseplan.domain

import actions.ExpiredTeamOwnerScreenAction
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.server.auditor.ssh.client.app.AppSettings
import com.server.auditor.ssh.client.utils.analytics.Analytics
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import links.LinkBuilder
import logout.ObserveUserLogoutUseCase
import logout.UserLogoutRepository
import services.ServiceLocator
import subscription.ExpiredSubscriptionTypeInteractor

class ExpiredTeamOwnerScreenViewModel(
    private val application: Application
) : AndroidViewModel(application) {

    private val termiusStorage: AppSettings = AppSettings.getInstance()

    private val avoAnalytics: Analytics = Analytics.getInstance()

    /**
     * Read once on first use; if apiKey is null the renew link is built with a null email.
     */
    private val userEmail: String? by lazy {
        termiusStorage.apiKey?.username
    }

    private val expiredSubscriptionTypeInteractor: ExpiredSubscriptionTypeInteractor by lazy {
        ExpiredSubscriptionTypeInteractor(ServiceLocator.getSubscriptionRepository())
    }

    private val observeUserLogoutUseCase: ObserveUserLogoutUseCase by lazy {
        val repository = UserLogoutRepository(termiusStorage)
        ObserveUserLogoutUseCase(repository)
    }

    /**
     * The buffer lets send return without waiting for a collector until it fills, and
     * receiveAsFlow hands each action to only one collector.
     */
    private val _screenActionFlow = Channel<Any>(Channel.BUFFERED)

    val screenActionFlow: Flow<Any> = _screenActionFlow.receiveAsFlow()

    init {
        viewModelScope.launch {
            launch {
                avoAnalytics.trackExpiredTeamOwnerScreenShown()
            }

            // The collect loops below run for as long as their flows keep emitting, so each
            // watcher needs its own child coroutine, or the next one would wait behind it.
            launch {
                observeSubscriptionStatus()
            }

            launch {
                observeUserLoggedOut()
            }
        }

    }

    private suspend fun observeSubscriptionStatus() {
        // A false value is ignored and keeps the screen open.
        expiredSubscriptionTypeInteractor.observeChanges().collect { shouldSendAction ->
            if (shouldSendAction) {
                _screenActionFlow.send(ExpiredTeamOwnerScreenAction.Close)
            }
        }
    }

    private suspend fun observeUserLoggedOut() {
        // Every emission closes the screen, whatever value it carries.
        observeUserLogoutUseCase.observe().collect {
            _screenActionFlow.send(ExpiredTeamOwnerScreenAction.Close)
        }
    }

    fun onBackButtonClick() {
        viewModelScope.launch {
            // Back press is ignored on this screen
        }
    }

    fun onLogoutButtonClick() {
        viewModelScope.launch {
            _screenActionFlow.send(ExpiredTeamOwnerScreenAction.Logout)
        }
    }

    fun onRenewButtonClicked() {
        viewModelScope.launch {
            // Tracking runs in a child so sending the renew action does not wait for it.
            launch {
                avoAnalytics.trackExpiredTeamOwnerRenewClicked()
            }
            val action = ExpiredTeamOwnerScreenAction.OpenRenewPage(LinkBuilder().setEmail(userEmail).build())
            _screenActionFlow.send(action)
        }
    }
}
