/*
 * Observes the pro_mode_active preference as a Flow, which reads false while the key is absent.
 */
package repositories

import kotlinx.coroutines.flow.Flow
import yr.LiveSharedPreferences

class IsProModeActiveRepository(private val liveSharedPreferences: LiveSharedPreferences) {

    fun observeIsProModeActive(): Flow<Boolean> = liveSharedPreferences.observeBoolean(PRO_MODE_ACTIVE)

    companion object {
        const val PRO_MODE_ACTIVE = "pro_mode_active"
    }
}
