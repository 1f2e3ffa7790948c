/*
 * Drives a secure-sync setup screen through a Moxy view state and keeps the chosen sync switch
 * value in the presenter. Switch changes update that value, every view attach re-sends it, and
 * applying the setting reports it to analytics before either finishing or continuing setup.
 */
package com.server.auditor.ssh.client.presenters.backupandsync

import com.server.auditor.ssh.client.app.AppSettings
import com.server.auditor.ssh.client.contracts.SecureSyncSetupView
import com.server.auditor.ssh.client.utils.analytics.Analytics
import kotlinx.coroutines.launch
import moxy.MvpPresenter
import moxy.presenterScope

class BackUpAndSyncSecureSyncSetupScreenPresenter :
    MvpPresenter<SecureSyncSetupView>() {

    private val analytics: Analytics = Analytics.getInstance()
    private val settings: AppSettings = AppSettings.getInstance()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.initView()
    }

    /**
     * Defaults to on and is held here rather than in the view, so it outlives view re-creation.
     */
    private var syncEnabled = true

    override fun attachView(view: SecureSyncSetupView) {
        super.attachView(view)
        // Runs on every attach, not only the first, so a re-created switch shows the stored value.
        viewState.updateSyncSwitch(syncEnabled)
    }

    fun doNothing() {
        // Does nothing
    }

    fun showLoading() {
        presenterScope.launch {
            viewState.showLoading()
        }
    }

    fun hideLoading() {
        presenterScope.launch {
            viewState.hideLoading()
        }
    }

    fun applySecureSyncSetting() {
        presenterScope.launch {
            analytics.reportSecureSyncSetting(syncEnabled)

            // Setup already done: finish; otherwise continue with the chosen setting
            if (settings.isSecureSyncSetUp()) {
                viewState.finishSetup()
            } else {
                viewState.continueSetup(syncEnabled)
            }
        }
    }

    fun updateSyncEnabled(isEnabled: Boolean) {
        presenterScope.launch {
            syncEnabled = isEnabled

            // Both calls get the negated value, so turning the switch off (false) shows the
            // warning and the hint.
            viewState.showSyncDisabledWarning(!syncEnabled)
            viewState.updateSyncDisabledHint(!syncEnabled)
        }
    }

}
