/*
 * Moxy contract for the vault setup screen; finishVaultSetup runs once, the others replay on
 * reattach.
 */
package com.server.auditor.ssh.client.contracts

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface SecureVaultView : MvpView {
    @AddToEndSingle
    fun initView()

    @AddToEndSingle
    fun hideLoading()

    @OneExecution
    fun finishVaultSetup()
}
