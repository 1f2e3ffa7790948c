/*
 * Moxy view for the secure sync setup step. initView wires the switch and the continue button,
 * whose changes and clicks go to the presenter. The presenter in turn drives the switch, the
 * progress view and both warnings through the view contract. continueSetup saves the chosen sync
 * flag and opens SecureVaultActivity.
 */
package com.server.auditor.ssh.client.screens

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.AppSettings
import com.server.auditor.ssh.client.contracts.SecureSyncSetupView
import com.server.auditor.ssh.client.presenters.backupandsync.BackUpAndSyncSecureSyncSetupScreenPresenter
import moxy.presenter.InjectPresenter

class SecureSyncSetupActivity : MvpActivity(), SecureSyncSetupView {

    @InjectPresenter
    lateinit var presenter: BackUpAndSyncSecureSyncSetupScreenPresenter

    /**
     * A getter, so each use looks the view up again; it works only after setContentView.
     */
    private val syncSwitch get() = requireViewById<CompoundButton>(R.id.sync_switch)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_secure_sync_setup)
    }

    /**
     * Coming back, e.g. from SecureVaultActivity, clears the loading shown when continue was
     * clicked.
     */
    override fun onRestart() {
        super.onRestart()
        presenter.hideLoading()
    }

    override fun initView() {
        // Setting isChecked in updateSyncSwitch also fires this listener when the value changes,
        // so the presenter gets its own value back.
        syncSwitch.setOnCheckedChangeListener { _, isChecked -> presenter.updateSyncEnabled(isChecked) }
        requireViewById<View>(R.id.continue_button).setOnClickListener {
            presenter.showLoading()
            presenter.applySecureSyncSetting()
        }
    }

    override fun updateSyncSwitch(isEnabled: Boolean) {
        syncSwitch.isChecked = isEnabled
    }

    override fun showLoading() = show(R.id.progress, true)

    override fun hideLoading() = show(R.id.progress, false)

    override fun showSyncDisabledWarning(isVisible: Boolean) = show(R.id.sync_disabled_warning, isVisible)

    override fun updateSyncDisabledHint(isVisible: Boolean) = show(R.id.sync_disabled_hint, isVisible)

    override fun finishSetup() = finish()

    override fun continueSetup(syncEnabled: Boolean) {
        AppSettings.getInstance().setSyncEnabled(syncEnabled)
        // This screen stays underneath, so returning reaches onRestart.
        startActivity(Intent(this, SecureVaultActivity::class.java))
    }

    private fun show(id: Int, isVisible: Boolean) {
        // GONE, not INVISIBLE, so hidden views take no space.
        requireViewById<View>(id).visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
