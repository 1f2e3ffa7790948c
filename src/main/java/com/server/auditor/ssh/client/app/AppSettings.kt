/*
 * Reads and writes the app's settings in one private SharedPreferences file. Getters fall back to
 * a default when a key is absent. Setters use apply, which updates memory at once and writes to
 * disk in the background. SyncIntentService reads the credentials, marker and user id from it, the
 * setup screens write the sync flags, and logout calls signOut.
 */
package com.server.auditor.ssh.client.app

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings, all in one SharedPreferences file, [PREFERENCES_NAME].
 */
class AppSettings private constructor(val preferences: SharedPreferences) {

    class ApiKey(val username: String, val key: String)

    /** Values that are not secret, kept beside the settings. */
    val insensitiveKeyValueRepository: AppSettings get() = this

    /**
     * Null when no username is stored; a username with no key gives an empty key.
     */
    val apiKey: ApiKey?
        get() = preferences.getString(USERNAME, null)?.let { ApiKey(it, preferences.getString(API_KEY, "") ?: "") }

    fun getString(key: String): String? = preferences.getString(key, null)

    /**
     * True when never set, as is the bulk flag.
     */
    fun isSyncEnabled(): Boolean = preferences.getBoolean(SYNC_ENABLED, true)

    fun setSyncEnabled(enabled: Boolean) = preferences.edit().putBoolean(SYNC_ENABLED, enabled).apply()

    fun isBulkEnabled(): Boolean = preferences.getBoolean(BULK_ENABLED, true)

    fun isSecureSyncSetUp(): Boolean = preferences.getBoolean(SECURE_SYNC_SET_UP, false)

    fun setSecureSyncSetUp(setUp: Boolean) = preferences.edit().putBoolean(SECURE_SYNC_SET_UP, setUp).apply()

    /**
     * Null when no team name is stored; otherwise its UTF-8 bytes.
     */
    fun getTeamNameBytes(): ByteArray? = preferences.getString(TEAM_NAME, null)?.toByteArray(Charsets.UTF_8)

    fun getBaseUrl(): String = preferences.getString(BASE_URL, null) ?: DEFAULT_BASE_URL

    fun getLastSynced(): String? = preferences.getString(LAST_SYNCED, null)

    fun setLastSynced(marker: String) = preferences.edit().putString(LAST_SYNCED, marker).apply()

    /**
     * Kept as a string; null when absent or not a whole number, e.g. "12a".
     */
    fun getUserId(): Long? = preferences.getString(USER_ID, null)?.toLongOrNull()

    /**
     * Removes only the credentials; the sync flags and the marker stay.
     */
    fun signOut() = preferences.edit().remove(USERNAME).remove(API_KEY).apply()

    companion object {
        const val PREFERENCES_NAME = "app_settings"
        const val USERNAME = "username"
        const val API_KEY = "api_key"
        const val SYNC_ENABLED = "sync_enabled"
        const val BULK_ENABLED = "bulk_enabled"
        const val SECURE_SYNC_SET_UP = "secure_sync_set_up"
        const val TEAM_NAME = "team_name"
        const val BASE_URL = "base_url"
        const val LAST_SYNCED = "last_synced"
        const val USER_ID = "user_id"
        const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"

        // A new wrapper on each call; needs TermiusApplication.onCreate to have run first.
        @JvmStatic
        fun getInstance(): AppSettings = AppSettings(
            TermiusApplication.getTermiusAppContext()
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        )
    }
}
