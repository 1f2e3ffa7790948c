/*
 * Sends a single Finish action through a buffered channel when Done is pressed, and starts a
 * refresh of SSH identity data through the sync service in parallel; back presses send nothing.
 */
package com.server.auditor.ssh.client.ui.chooseplan.domain

import actions.ProSuccessfullyPurchasedScreenAction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import services.AppServices

class ProSuccessfullyPurchasedViewModel : ViewModel() {

    private val _screenActionFlow = Channel<Any>(Channel.BUFFERED)

    val screenActionFlow: Flow<Any> = _screenActionFlow.receiveAsFlow()

    fun onBackClick() {
        viewModelScope.launch {
            // Back press is ignored on this screen
        }
    }

    fun onDoneClick() {
        viewModelScope.launch {
            // The sync call runs in a child coroutine, so Finish is sent without waiting for
            // updateSshIdData to return.
            launch {
                AppServices.getInstance().getSyncService().updateSshIdData()
            }
            _screenActionFlow.send(ProSuccessfullyPurchasedScreenAction.Finish)
        }
    }
}
