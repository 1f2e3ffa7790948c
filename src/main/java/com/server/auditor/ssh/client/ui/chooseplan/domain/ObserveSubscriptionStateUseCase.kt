/*
 * Merges plan type, pro mode and the accounts' subscription periods into one subscription state
 * stream. The combine step emits only after each of the three sources has emitted once. After
 * that, a change in any source produces a new state.
 */
package com.server.auditor.ssh.client.ui.chooseplan.domain

import com.server.auditor.ssh.client.interactors.AccountAccessObjectsInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import repositories.IsProModeActiveRepository
import repositories.PlanTypeRepository
import subscription.SubscriptionState

class ObserveSubscriptionStateUseCase(
    private val planTypeRepository: PlanTypeRepository,
    private val isProModeActiveRepository: IsProModeActiveRepository,
    private val accountAccessObjectsInteractor: AccountAccessObjectsInteractor
) {

    /**
     * A state equal to the one just emitted is dropped, so repeated source emissions with the same
     * values do not reach the change detection.
     */
    fun combinedFlow(): Flow<SubscriptionState> = combine(
        planTypeRepository.observePlanType(),
        isProModeActiveRepository.observeIsProModeActive(),
        accountAccessObjectsInteractor.observeAccounts()
    ) { planType, isProModeActive, accounts ->
        SubscriptionState(
            planType = planType,
            isProModeActive = isProModeActive,
            subscriptionPeriods = accounts.map { it.subscriptionPeriod }
        )
    }.distinctUntilChanged()
}
