/*
 * Suspends while the use case uploads session logs not yet synced, using the application context.
 */
package com.server.auditor.ssh.client.synchronization

import android.content.Context
import com.server.auditor.ssh.client.app.TermiusApplication

suspend fun SyncIntentService.uploadNotSyncedSessionLogs() {
    val context: Context = TermiusApplication.getTermiusAppContext()

    uploadNotSyncedSessionLogsUseCase.upload(context)
}
