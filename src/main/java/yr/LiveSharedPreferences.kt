/*
 * Turns SharedPreferences change callbacks into cold Flows. Each collector registers its own
 * listener and gets the current value, then a re-read after each relevant change; a value equal to
 * the one before is dropped.
 */
package yr

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The app's preferences, each key observed as a Flow: the current value first, then each change.
 */
class LiveSharedPreferences(val preferences: SharedPreferences) {

    fun <T> observe(key: String, read: SharedPreferences.() -> T): Flow<T> = callbackFlow {
        // A null changed key means the preferences were cleared (Android 11 and later), so the
        // listener re-reads the value then too.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
            if (changedKey == key || changedKey == null) trySend(preferences.read())
        }
        // Registering before the first read means a change made in between is still delivered. A
        // duplicate read is dropped by distinctUntilChanged.
        preferences.registerOnSharedPreferenceChangeListener(listener)
        trySend(preferences.read())
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }.distinctUntilChanged()

    fun observeString(key: String): Flow<String?> = observe(key) { getString(key, null) }

    fun observeBoolean(key: String): Flow<Boolean> = observe(key) { getBoolean(key, false) }
}
