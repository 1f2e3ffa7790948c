/*
 * Drives the screen shown to a team member, exposing the team name as state and sending one-off
 * navigation actions through a buffered channel. On creation it logs the screen opening and starts
 * watching subscription and logout changes, each of which can request closing the screen. Button
 * handlers push logout or notify-owner actions into the same channel, so the UI receives all
 * actions in send order from one flow.
 */
package com.server.auditor.ssh.client.ui.chooseplan.domain

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import subscription.ExpiredSubscriptionTypeInteractor
import navigation.ScreenAction
import com.server.auditor.ssh.client.app.AppSettings
import com.server.auditor.ssh.client.interactors.ObtainTeamOwnerInfoInteractor
import com.server.auditor.ssh.client.utils.analytics.Analytics
import services.ServiceLocator
import logout.ObserveUserLogoutUseCase
import logout.UserLogoutRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ExpiredTeamMemberScreenViewModel : ViewModel() {
    internal val avoAnalytics: Analytics = Analytics.getInstance()
    private val termiusStorage: AppSettings = AppSettings.getInstance()

    private val obtainTeamOwnerInfoInteractor by lazy {
        ObtainTeamOwnerInfoInteractor(
            keyValueProvider = termiusStorage,
            insensitiveKeyValueRepository = termiusStorage.insensitiveKeyValueRepository
        )
    }
    private val expiredSubscriptionTypeInteractor by lazy {
        ExpiredSubscriptionTypeInteractor(
            subscriptionRepository = ServiceLocator.getSubscriptionRepository()
        )
    }
    private val observeUserLogoutUseCase by lazy {
        ObserveUserLogoutUseCase(
            termiusUserLogoutRepository = UserLogoutRepository(termiusStorage)
        )
    }

    /**
     * Read on the first notify click and then reused for every later click.
     */
    private val teamOwnerEmail by lazy { obtainTeamOwnerInfoInteractor.getOwnerEmail() }

    /**
     * Starts when the first collector arrives and stops five seconds after the last leaves; a
     * later restart reruns the block and reads the name again. Collectors see "" until the decode
     * finishes.
     */
    val teamNameFlow = flow {
        emit(getAndDecodeTeamName())
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = ""
    )

    /**
     * Actions sent before the UI collects wait in the buffer, and each action reaches only one
     * collector.
     */
    private val screenActionChannel = Channel<ScreenAction>(Channel.BUFFERED)
    val screenActionFlow = screenActionChannel.receiveAsFlow()

    init {
        // Separate child coroutines let the two endless collects run side by side without blocking
        // each other or the analytics call.
        viewModelScope.launch {
            launch { avoAnalytics.logScreenOpened() }
            launch { observeSubscriptionStatus() }
            launch { observeUserLoggedOut() }
        }
    }

    private fun getAndDecodeTeamName(): String {
        // A missing value becomes an empty array, which decodes to "", the same as the initial
        // state.
        val encodedName = termiusStorage.getTeamNameBytes() ?: ByteArray(0)
        return String(encodedName, Charsets.UTF_8)
    }

    private suspend fun observeSubscriptionStatus() {
        expiredSubscriptionTypeInteractor.observeChanges().collect { isSubscriptionExpired ->
            if (isSubscriptionExpired) {
                screenActionChannel.send(element = ScreenAction.Close)
            }
        }
    }

    private suspend fun observeUserLoggedOut() {
        observeUserLogoutUseCase.observe().collect {
            // Any emission closes the screen, whatever value it carries.
            screenActionChannel.send(element = ScreenAction.Close)
        }
    }

    fun onBackButtonClick() {
        viewModelScope.launch { }
    }

    fun onLogoutButtonClick() {
        viewModelScope.launch { screenActionChannel.send(element = ScreenAction.Logout) }
    }

    fun onNotifyTeamOwnerButtonClick() {
        viewModelScope.launch {
            screenActionChannel.send(element = ScreenAction.NotifyTeamOwner(teamOwnerEmail))
        }
    }
}
