/*
 * Hands session-log bookmark syncing to the service's worker repository; the call does not
 * suspend.
 */
package com.server.auditor.ssh.client.synchronization

fun SyncIntentService.syncSessionLogsBookmarks() {
    sessionLogsBookmarksSyncingWorkerRepository.sync()
}
