/*
 * Builds the sync client factory from the base URL AppSettings holds at call time, and gives
 * Dispatchers.IO for network work.
 */
package di

import com.server.auditor.ssh.client.app.AppSettings
import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object AppModule {
    fun createRestApiClientFactory() = SyncRestApiClientFactory(AppSettings.getInstance().getBaseUrl())

    fun createNetworkDispatcher(): CoroutineDispatcher = Dispatchers.IO
}
