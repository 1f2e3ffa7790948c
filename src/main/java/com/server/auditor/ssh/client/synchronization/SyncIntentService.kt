/*
 * Each pass runs blocking on the service's worker thread. It starts with a bulk get from the
 * stored marker and, only if that succeeds, a bulk put with the new marker, saving each returned
 * marker. The session-log upload, the bookmark sync and, when a user id is stored, the avatar
 * refresh then run whatever the earlier steps gave. step turns an exception into a logged failure,
 * so one failing step does not stop the ones after it. The pass waits for the bookmark job before
 * returning.
 */
package com.server.auditor.ssh.client.synchronization

import android.app.IntentService
import android.content.Intent
import android.util.Log
import com.server.auditor.ssh.client.app.AppSettings
import com.server.auditor.ssh.client.interactors.GetOrDownloadUserAvatarUseCase
import com.server.auditor.ssh.client.interactors.TerminalSyncApiInteractor
import com.server.auditor.ssh.client.sessionlogs.SessionLogsBookmarksSyncingWorkerRepository
import com.server.auditor.ssh.client.sessionlogs.UploadNotSyncedSessionLogsUseCase
import di.AppModule
import java.io.File
import keyvalidation.KeyValidationResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import vaultkeys.PersonalVaultKeyData

/** One sync pass per intent; each step's result is logged under [TAG]. */
@Suppress("DEPRECATION")
class SyncIntentService : IntentService("SyncIntentService") {
    val termiusStorage: AppSettings by lazy { AppSettings.getInstance() }
    private val api by lazy { AppModule.createRestApiClientFactory().createRegularRestApiClient() }
    /**
     * Parent of the bookmark job, so the pass can join it; as a SupervisorJob, one failed child
     * does not cancel the others.
     */
    private val work = SupervisorJob()
    val uploadNotSyncedSessionLogsUseCase by lazy { UploadNotSyncedSessionLogsUseCase(api) }
    val sessionLogsBookmarksSyncingWorkerRepository by lazy {
        // A child of work, not of runBlocking, so runBlocking alone would not wait for it.
        SessionLogsBookmarksSyncingWorkerRepository(api, filesDir, CoroutineScope(AppModule.createNetworkDispatcher() + work))
    }

    public override fun onHandleIntent(intent: Intent?) = runBlocking {
        val interactor = TerminalSyncApiInteractor(api, File(filesDir, TerminalSyncApiInteractor.LOCAL_DATA_FILE))
        val apiKey = termiusStorage.apiKey
        // With no stored API key, the username is empty and the key list is empty.
        val vaultKey = PersonalVaultKeyData(apiKey?.username ?: "")
        val keys = KeyValidationResult(listOfNotNull(apiKey?.key))
        val marker = termiusStorage.getLastSynced()
        val got = step("bulk get, marker $marker") {
            // A null marker takes sendBulkGet; any stored marker goes to the call that passes it.
            if (marker == null) sendBulkGet(interactor, vaultKey, keys)
            else restSendBulkGetWithLastSynced(interactor, marker, vaultKey, keys)
        }
        if (got is TerminalSyncApiInteractor.SyncResult.Success) {
            // Saved at once, so if the put fails the next pass still starts from this marker.
            termiusStorage.setLastSynced(got.lastSynced)
            // Put only after the server's changes are merged, so they are not overwritten.
            val put = step("bulk put, marker ${got.lastSynced}") { restSendBulkPut(interactor, got.lastSynced, vaultKey, keys) }
            if (put is TerminalSyncApiInteractor.SyncResult.Success) termiusStorage.setLastSynced(put.lastSynced)
        }
        step("session log upload") { uploadNotSyncedSessionLogs() }
        syncSessionLogsBookmarks()
        // With no stored or unparsable user id, the avatar step is skipped.
        termiusStorage.getUserId()?.let { userId ->
            step("avatar of user $userId") { refreshUserAvatar(GetOrDownloadUserAvatarUseCase(api), userId) ?: "none on the server" }
        }
        // The bookmark work logs its own result; the pass ends once it has.
        work.children.forEach { it.join() }
    }

    /**
     * Inline, so block may call suspend functions from the runBlocking body.
     */
    private inline fun <T> step(name: String, block: () -> T): T? {
        val result = runCatching(block)
        // A step that returns nothing (the session-log upload) logs its own result.
        if (result.getOrNull() != Unit) Log.i(TAG, "$name: ${result.getOrElse { "failed: $it" }}")
        // A failure returns null, the same as a null result.
        return result.getOrNull()
    }

    companion object {
        const val TAG = "SyncIntentService"
    }
}
