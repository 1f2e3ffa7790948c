/*
 * Holds one process-wide AppServices, whose SyncService starts the sync intent service from the
 * application context.
 */
package services

import android.content.Intent
import com.server.auditor.ssh.client.app.TermiusApplication
import com.server.auditor.ssh.client.synchronization.SyncIntentService

class AppServices private constructor() {

    class SyncService {
        /** Starts a sync pass. */
        fun updateSshIdData() {
            val context = TermiusApplication.getTermiusAppContext()
            // Each call sends a new start intent. The purchase screen test checks for this
            // component as the next started service.
            context.startService(Intent(context, SyncIntentService::class.java))
        }
    }

    private val syncService = SyncService()

    fun getSyncService(): SyncService = syncService

    companion object {
        private val instance = AppServices()

        @JvmStatic
        fun getInstance(): AppServices = instance
    }
}
