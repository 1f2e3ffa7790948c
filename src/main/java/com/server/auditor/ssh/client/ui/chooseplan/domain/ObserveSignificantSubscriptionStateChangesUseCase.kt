/*
 * Passes on only the subscription state changes that matter: pro mode turning on, a new plan type,
 * or different subscription periods.
 */
package com.server.auditor.ssh.client.ui.chooseplan.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import subscription.StateChange

class ObserveSignificantSubscriptionStateChangesUseCase(
    private val observeSubscriptionStateChangedUseCase: ObserveSubscriptionStateChangedUseCase
) {

    fun observeChanges(): Flow<StateChange> =
        observeSubscriptionStateChangedUseCase.observeState().filter { change ->
            isChanged(change)
        }

    /**
     * Pro mode turning off never counts by itself; a true to false change is dropped unless the
     * plan type or periods also differ.
     */
    private fun isChanged(change: StateChange): Boolean =
        (change.current.isProModeActive && change.current.isProModeActive != change.previous.isProModeActive) ||
                change.current.planType != change.previous.planType ||
                change.current.subscriptionPeriods != change.previous.subscriptionPeriods
}
