/*
 * View model for a screen shown while a payment is awaited after a trial ends. It turns
 * significant subscription state changes, logout events and button clicks into one-shot
 * ScreenAction values, and the UI collects them from screenActionFlow. The init block starts two
 * collectors in viewModelScope, so they stop when the view model is cleared. The click handlers
 * launch their sends instead of suspending the caller.
 */
package com.server.auditor.ssh.client.ui.chooseplan.domain

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bq.ScreenAction
import com.server.auditor.ssh.client.app.AppSettings
import com.server.auditor.ssh.client.interactors.AccountAccessObjectsInteractor
import gi.AppPreferences
import repositories.IsProModeActiveRepository
import logout.UserLogoutRepository
import logout.ObserveUserLogoutUseCase
import repositories.PlanTypeRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import yr.LiveSharedPreferences

class EndOfTrialWaitingForPaymentViewModel(
    private val billingUrl: String,
) : ViewModel() {
    private val liveSharedPreferences: LiveSharedPreferences = AppPreferences.getLiveSharedPreferences()
    /**
     * Each repository shares the same preferences instance. The chain is built lazily, on first
     * access inside the coroutine that init launches.
     */
    private val observeSubscriptionPurchaseLandedUseCase by lazy {
        ObserveSignificantSubscriptionStateChangesUseCase(
            ObserveSubscriptionStateChangedUseCase(
                ObserveSubscriptionStateUseCase(
                    PlanTypeRepository(liveSharedPreferences),
                    IsProModeActiveRepository(liveSharedPreferences),
                    AccountAccessObjectsInteractor(liveSharedPreferences)
                )
            )
        )
    }

    private val observeUserLogoutUseCase by lazy {
        val appSettings = AppSettings.getInstance()
        val logoutRepository = UserLogoutRepository(appSettings)
        ObserveUserLogoutUseCase(logoutRepository)
    }

    /**
     * A buffered channel exposed through receiveAsFlow hands each action to a single collector.
     * Actions sent while nothing collects wait in the buffer instead of being lost, and send
     * suspends only when the buffer is full.
     */
    private val _screenActionFlow = Channel<ScreenAction>(Channel.BUFFERED)
    val screenActionFlow: Flow<ScreenAction> = _screenActionFlow.receiveAsFlow()

    init {
        // Each observer gets its own coroutine, so one long-running collect does not block the
        // other.
        viewModelScope.launch { observeSubscriptionPurchaseLanded() }
        viewModelScope.launch { observeUserLoggedOut() }
    }

    private suspend fun observeSubscriptionPurchaseLanded() {
        observeSubscriptionPurchaseLandedUseCase.observeChanges().collect {
            _screenActionFlow.send(ScreenAction.SubscriptionPurchaseLanded)
        }
    }

    private suspend fun observeUserLoggedOut() {
        observeUserLogoutUseCase.observe().collect {
            _screenActionFlow.send(ScreenAction.SubscriptionPurchaseLanded)
        }
    }

    fun onBackClick() {
        viewModelScope.launch { _screenActionFlow.send(ScreenAction.BackClick) }
    }

    fun onBackToPlansClick() {
        viewModelScope.launch { _screenActionFlow.send(ScreenAction.BackToPlansClick) }
    }

    fun onUrlClick() {
        // The action carries billingUrl unchanged from the constructor, so the UI gets the URL to
        // open.
        viewModelScope.launch { _screenActionFlow.send(ScreenAction.UrlClick(billingUrl)) }
    }
}
