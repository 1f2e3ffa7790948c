/*
 * Turns the stream of combined subscription states into changes, each pairing the first state seen
 * with a later state that differs from it; the first state itself is never emitted.
 */
package com.server.auditor.ssh.client.ui.chooseplan.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import subscription.StateChange
import subscription.SubscriptionState

class ObserveSubscriptionStateChangedUseCase(
    private val observeSubscriptionStateUseCase: ObserveSubscriptionStateUseCase
) {

    fun observeState(): Flow<StateChange> = flow {
        // The first state stays the baseline that every later state is compared with
        var previousState: SubscriptionState? = null
        observeSubscriptionStateUseCase.combinedFlow().collect { state ->
            previousState?.let { previousState ->
                if (state != previousState) {
                    // Example: for states A, B, A only A to B is emitted, since the final A equals
                    // the baseline.
                    emit(StateChange(previousState, state))
                }
            } ?: run { previousState = state }
        }
    }
}
