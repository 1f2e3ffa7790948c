/*
 * Wraps the shared AppSettings preferences in a new LiveSharedPreferences on every call.
 */
package gi

import com.server.auditor.ssh.client.app.AppSettings
import yr.LiveSharedPreferences

object AppPreferences {

    @JvmStatic
    fun getLiveSharedPreferences(): LiveSharedPreferences =
        LiveSharedPreferences(AppSettings.getInstance().preferences)
}
