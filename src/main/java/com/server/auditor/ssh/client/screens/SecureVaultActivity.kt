/*
 * Last setup screen. initView wires the complete button to the presenter and asks it to hide
 * loading. When the presenter calls finishVaultSetup, the secure-sync flag is stored as true and
 * the screen closes.
 */
package com.server.auditor.ssh.client.screens

import android.os.Bundle
import android.view.View
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.AppSettings
import com.server.auditor.ssh.client.contracts.SecureVaultView
import com.server.auditor.ssh.client.presenters.backupandsync.BackUpAndSyncSecureVaultScreenPresenter
import moxy.presenter.InjectPresenter

class SecureVaultActivity : MvpActivity(), SecureVaultView {

    @InjectPresenter
    lateinit var presenter: BackUpAndSyncSecureVaultScreenPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_secure_vault)
    }

    override fun initView() {
        requireViewById<View>(R.id.complete_button).setOnClickListener { presenter.completeVaultSetup() }
        presenter.hideLoading()
    }

    override fun hideLoading() {
        requireViewById<View>(R.id.progress).visibility = View.GONE
    }

    override fun finishVaultSetup() {
        // Set before finish, so isSecureSyncSetUp reads true from here on.
        AppSettings.getInstance().setSecureSyncSetUp(true)
        finish()
    }
}
