/*
 * Presents a secure vault setup screen through a Moxy view state. The view is set up once on first
 * attach, and completing setup reports the event to analytics before telling the view to finish.
 */
package com.server.auditor.ssh.client.presenters.backupandsync

import com.server.auditor.ssh.client.contracts.SecureVaultView
import com.server.auditor.ssh.client.utils.analytics.Analytics
import kotlinx.coroutines.launch
import moxy.MvpPresenter
import moxy.presenterScope

class BackUpAndSyncSecureVaultScreenPresenter :
    MvpPresenter<SecureVaultView>() {

    private val analytics: Analytics = Analytics.getInstance()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.initView()
    }

    fun hideLoading() {
        // Launched in presenterScope, whose coroutines end with the presenter.
        presenterScope.launch {
            viewState.hideLoading()
        }
    }

    fun completeVaultSetup() {
        presenterScope.launch {
            analytics.reportVaultSetupCompleted()
            viewState.finishVaultSetup()
        }
    }

}
