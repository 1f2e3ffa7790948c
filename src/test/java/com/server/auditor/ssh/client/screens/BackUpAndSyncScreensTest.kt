/*
 * Drives the secure-sync setup and vault screens under Robolectric by clicking views. It checks
 * their visibility, the Analytics log events, the AppSettings values and the activities they
 * start. Turning sync off must show a warning that survives recreation. Continuing then stores the
 * choice and opens the vault screen. Continuing when setup is already done closes the screen
 * instead, and completing the vault marks setup done.
 */
package com.server.auditor.ssh.client.screens

import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.AppSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class BackUpAndSyncScreensTest {
    /**
     * Runs everything posted to the main looper, so view updates and launches caused by a click
     * are done before the assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun visible(activity: android.app.Activity, id: Int) = activity.requireViewById<View>(id).visibility == View.VISIBLE
    /**
     * Matches the exact message under the Analytics tag, which is the tag Analytics.report logs
     * with.
     */
    private fun logged(event: String) = ShadowLog.getLogsForTag("Analytics").any { it.msg == event }

    @Test
    fun syncSwitchOffShowsWarningSurvivesRecreateAndContinuesToVault() {
        val controller = Robolectric.buildActivity(SecureSyncSetupActivity::class.java).setup()
        idle()
        var activity = controller.get()
        assertTrue(activity.requireViewById<CompoundButton>(R.id.sync_switch).isChecked)
        assertFalse(visible(activity, R.id.sync_disabled_warning))

        // performClick toggles the switch, here from its checked default to off.
        activity.requireViewById<View>(R.id.sync_switch).performClick()
        idle()
        assertTrue(visible(activity, R.id.sync_disabled_warning) && visible(activity, R.id.sync_disabled_hint))

        // recreate destroys and rebuilds the activity the way a configuration change does. The new
        // instance must bring back the switch off and the warning shown.
        activity = controller.recreate().get()
        idle()
        assertFalse(activity.requireViewById<CompoundButton>(R.id.sync_switch).isChecked)
        assertTrue(visible(activity, R.id.sync_disabled_warning))

        // Continuing with sync off must log sync_enabled=false, store it, and open
        // SecureVaultActivity while this screen stays open.
        activity.requireViewById<View>(R.id.continue_button).performClick()
        idle()
        assertTrue(logged("secure_sync_setting sync_enabled=false"))
        assertFalse(AppSettings.getInstance().isSyncEnabled())
        assertEquals(SecureVaultActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun continueWhenAlreadySetUpFinishes() {
        // With setup already marked done, continuing must close the screen and start nothing.
        AppSettings.getInstance().setSecureSyncSetUp(true)
        val activity = Robolectric.buildActivity(SecureSyncSetupActivity::class.java).setup().get()
        activity.requireViewById<View>(R.id.continue_button).performClick()
        idle()
        assertTrue(activity.isFinishing)
        assertTrue(shadowOf(activity).nextStartedActivity == null)
    }

    @Test
    fun vaultCompleteMarksSetUpAndFinishes() {
        val activity = Robolectric.buildActivity(SecureVaultActivity::class.java).setup().get()
        idle()
        // The vault screen must show no progress before its button is pressed.
        assertFalse(visible(activity, R.id.progress))
        activity.requireViewById<View>(R.id.complete_button).performClick()
        idle()
        assertTrue(logged("vault_setup_completed"))
        assertTrue(AppSettings.getInstance().isSecureSyncSetUp())
        assertTrue(activity.isFinishing)
    }
}
