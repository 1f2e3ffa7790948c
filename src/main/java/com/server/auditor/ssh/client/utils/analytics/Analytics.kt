/*
 * Logs fixed event strings through one shared instance: every public method passes its event text
 * to report. Tests find an event by the Analytics tag and its exact message.
 */
package com.server.auditor.ssh.client.utils.analytics

import android.util.Log

/**
 * The outside analytics service is not part of the app: each call logs its event.
 */
class Analytics private constructor() {

    /**
     * Logs at info level under TAG. The screen tests compare the message text exactly, so renaming
     * an event breaks them.
     */
    private fun report(event: String) {
        Log.i(TAG, event)
    }

    fun logScreenOpened() = report("expired_team_member_screen_opened")

    fun trackExpiredTeamOwnerScreenShown() = report("expired_team_owner_screen_shown")

    fun trackExpiredTeamOwnerRenewClicked() = report("expired_team_owner_renew_clicked")

    fun reportSecureSyncSetting(syncEnabled: Boolean) = report("secure_sync_setting sync_enabled=$syncEnabled")

    fun reportVaultSetupCompleted() = report("vault_setup_completed")

    companion object {
        const val TAG = "Analytics"
        private val instance = Analytics()

        @JvmStatic
        fun getInstance(): Analytics = instance
    }
}
