/*
 * Tests the subscription screens under Robolectric by writing preferences directly and checking
 * whether each activity finishes. A signed-in user with an expired type of trial is the starting
 * state. Later writes of that type, of pro mode, or a sign-out are the changes the screens must
 * react to. The helpers idle the main looper after each write, so observers have reacted before
 * the assertions. Clicks are checked through the intents they start and through AppSettings.
 */
package com.server.auditor.ssh.client.screens

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.AppSettings
import com.server.auditor.ssh.client.app.TermiusApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SubscriptionScreensTest {
    /**
     * Fetched again on every use, so each write goes to the current AppSettings preferences.
     */
    private val preferences get() = AppSettings.getInstance().preferences

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * null removes the key. A Boolean is stored as a Boolean because observeBoolean reads it with
     * getBoolean, which throws on a stored string. Anything else is stored as its string.
     */
    private fun set(key: String, value: Any?) {
        preferences.edit().apply {
            when (value) {
                null -> remove(key)
                is Boolean -> putBoolean(key, value)
                else -> putString(key, value.toString())
            }
        }.apply()
        // apply updates memory at once and notifies listeners on the main thread; idling runs
        // those callbacks.
        idle()
    }

    private fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get().also { idle() }

    private fun click(activity: Activity, id: Int) {
        activity.requireViewById<View>(id).performClick()
        idle()
    }

    /**
     * Every test starts signed in, with "trial" as the first expired type the screens see.
     */
    @Before
    fun signIn() {
        set(AppSettings.USERNAME, "user@example.com")
        set("expired_subscription_type", "trial")
    }

    @Test
    fun endOfTrialOpensBillingLinkAndClosesOnBackAndOnSignificantChanges() {
        val intent = Intent(TermiusApplication.getTermiusAppContext(), EndOfTrialWaitingForPaymentActivity::class.java)
            .putExtra(EndOfTrialWaitingForPaymentActivity.EXTRA_BILLING_URL, "https://billing.example/pay")
        val screen = start(EndOfTrialWaitingForPaymentActivity::class.java, intent)
        click(screen, R.id.billing_link)
        val opened = shadowOf(screen).nextStartedActivity
        // The billing link must open the URL from EXTRA_BILLING_URL with ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://billing.example/pay", opened.dataString)
        click(screen, R.id.back_to_plans_button)
        assertTrue(screen.isFinishing)

        set("pro_mode_active", true)
        // Pro mode turning off after the screen started with it on must not close the screen, but
        // turning on after a start with it off must; only the off-to-on direction counts.
        val proOn = start(EndOfTrialWaitingForPaymentActivity::class.java, intent)
        set("pro_mode_active", false)
        assertFalse("pro mode off alone is not significant", proOn.isFinishing)
        val proOff = start(EndOfTrialWaitingForPaymentActivity::class.java, intent)
        set("pro_mode_active", true)
        assertTrue(proOff.isFinishing)

        val loggedIn = start(EndOfTrialWaitingForPaymentActivity::class.java, intent)
        // Signing out must close an open screen once idling delivers the change.
        AppSettings.getInstance().signOut()
        idle()
        assertTrue(loggedIn.isFinishing)
    }

    @Test
    fun expiredTeamMemberShowsTeamNotifiesOwnerAndLogsOut() {
        set(AppSettings.TEAM_NAME, "Ops Team")
        set("team_owner_email", "owner@example.com")
        val screen = start(ExpiredTeamMemberActivity::class.java)
        assertEquals("Ops Team", screen.requireViewById<TextView>(R.id.team_name).text.toString())
        // Back does nothing here: the member screen stays open.
        screen.onBackPressed()
        idle()
        assertFalse(screen.isFinishing)
        // Notifying the owner must open a mailto SENDTO intent built from team_owner_email.
        click(screen, R.id.notify_owner_button)
        val mail = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:owner@example.com", mail.dataString)
        click(screen, R.id.logout_button)
        // Logout must clear apiKey as well as finish the screen.
        assertNull(AppSettings.getInstance().apiKey)
        assertTrue(screen.isFinishing)

        // A new screen first sees "trial"; switching the type to "team" differs from that first
        // value and must close it.
        val other = start(ExpiredTeamMemberActivity::class.java)
        set("expired_subscription_type", "team")
        assertTrue(other.isFinishing)
    }

    @Test
    fun expiredTeamOwnerRenewsWithEmailAndClosesOnTypeChange() {
        set(AppSettings.BASE_URL, "http://127.0.0.1:9/")
        val screen = start(ExpiredTeamOwnerActivity::class.java)
        assertTrue(ShadowLog.getLogsForTag("Analytics").any { it.msg == "expired_team_owner_screen_shown" })
        screen.onBackPressed()
        click(screen, R.id.renew_button)
        val renew = shadowOf(screen).nextStartedActivity
        // The renew link, as LinkBuilder forms it, appends renew to the base URL and adds the
        // signed-in user's e-mail as the email query value, with @ encoded as %40.
        assertEquals("http://127.0.0.1:9/renew?email=user%40example.com", renew.dataString)
        assertFalse(screen.isFinishing)
        set("expired_subscription_type", "team")
        // Back and renew leave the owner screen open; the type change closes it.
        assertTrue(screen.isFinishing)

        set("expired_subscription_type", "trial")
        // The type is set back to "trial" first, so this screen starts from the same baseline.
        val other = start(ExpiredTeamOwnerActivity::class.java)
        click(other, R.id.logout_button)
        assertNull(AppSettings.getInstance().apiKey)
        assertTrue(other.isFinishing)
    }

    @Test
    fun proPurchasedDoneStartsSyncAndCloses() {
        val screen = start(ProSuccessfullyPurchasedActivity::class.java)
        // Back must not close the purchase screen; only done does.
        screen.onBackPressed()
        idle()
        assertFalse(screen.isFinishing)
        click(screen, R.id.done_button)
        // Done must start the sync service, the same component that AppServices' SyncService
        // starts, and then finish.
        assertEquals(
            "com.server.auditor.ssh.client.synchronization.SyncIntentService",
            shadowOf(screen.application).nextStartedService.component?.className
        )
        assertTrue(screen.isFinishing)
    }
}
