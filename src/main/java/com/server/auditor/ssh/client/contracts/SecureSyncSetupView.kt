/*
 * Moxy view contract for the secure sync setup screen. AddToEndSingle commands are kept in the
 * view state and replayed on reattach, latest per command; OneExecution ones run once and are not
 * replayed.
 */
package com.server.auditor.ssh.client.contracts

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface SecureSyncSetupView : MvpView {
    @AddToEndSingle
    fun initView()

    @AddToEndSingle
    fun updateSyncSwitch(isEnabled: Boolean)

    @AddToEndSingle
    fun showLoading()

    @AddToEndSingle
    fun hideLoading()

    @AddToEndSingle
    fun showSyncDisabledWarning(isVisible: Boolean)

    @AddToEndSingle
    fun updateSyncDisabledHint(isVisible: Boolean)

    @OneExecution
    fun finishSetup()

    @OneExecution
    fun continueSetup(syncEnabled: Boolean)
}
