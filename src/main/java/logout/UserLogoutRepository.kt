/*
 * Turns changes of the stored username into sign-out events by watching that key through
 * LiveSharedPreferences.
 */
package logout

import com.server.auditor.ssh.client.app.AppSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import yr.LiveSharedPreferences

class UserLogoutRepository(appSettings: AppSettings) {
    private val liveSharedPreferences = LiveSharedPreferences(appSettings.preferences)

    /** Emits each time a signed-in user signs out. */
    fun observeLogout(): Flow<Unit> = flow {
        var previous: String? = null
        liveSharedPreferences.observeString(AppSettings.USERNAME).collect { username ->
            if (previous != null && username == null) emit(Unit)
            previous = username
        }
    }
}
