/*
 * Deactivates sync objects through the server or locally, behind one interface. Callers use the
 * per-category default methods, which only fix the category string and forward it to deactivate,
 * so the two classes differ in that single method. OnlineDeactivation posts to
 * deactivate/{category} with the object as the JSON body, on the context's dispatcher, and returns
 * the server's object. OfflineDeactivation returns a flagged copy with no I/O. Both take the same
 * constructor arguments, so either can be built from one DeactivationContext and
 * DeactivationSettings pair.
 */
package ri

import com.server.auditor.ssh.client.synchronization.api.models.bulk.SyncObject
import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import kotlinx.coroutines.withContext
import qi.DeactivationContext
import qi.DeactivationSettings

/** Deactivates one object of a category, named as in BulkModelFullData. */
interface DeactivationApi {
    /**
     * Implementations get category exactly as the helper passed it and nothing here checks it: a
     * misspelt name goes to the server online, and offline it is ignored.
     */
    suspend fun deactivate(category: String, item: SyncObject): SyncObject

    suspend fun deactivateGroup(item: SyncObject) = deactivate("groups", item)
    suspend fun deactivateHost(item: SyncObject) = deactivate("hosts", item)
    suspend fun deactivateSshConfig(item: SyncObject) = deactivate("sshConfigs", item)
    suspend fun deactivateTelnetConfig(item: SyncObject) = deactivate("telnetConfigs", item)
    suspend fun deactivatePackage(item: SyncObject) = deactivate("packages", item)
    suspend fun deactivateSnippet(item: SyncObject) = deactivate("snippets", item)
    suspend fun deactivateProxy(item: SyncObject) = deactivate("proxies", item)
    suspend fun deactivateIdentity(item: SyncObject) = deactivate("sshIdentities", item)
    suspend fun deactivateTag(item: SyncObject) = deactivate("tags", item)
    suspend fun deactivateSshKey(item: SyncObject) = deactivate("sshKeys", item)
    suspend fun deactivateCertificate(item: SyncObject) = deactivate("certificateSet", item)
    suspend fun deactivateKnownHost(item: SyncObject) = deactivate("knownHosts", item)
    suspend fun deactivateRule(item: SyncObject) = deactivate("pfRules", item)
    suspend fun deactivateSharedSshConfigIdentity(item: SyncObject) = deactivate("sharedSshConfigIdentitySet", item)
    suspend fun deactivateSharedTelnetConfigIdentity(item: SyncObject) = deactivate("sharedTelnetConfigIdentitySet", item)
}

/** Asks the server to mark the object deactivated and returns its answer; a refusal throws. */
class OnlineDeactivation(private val context: DeactivationContext, settings: DeactivationSettings) : DeactivationApi {
    /**
     * Built once per instance from settings.baseUrl, so using a different base URL needs a new
     * OnlineDeactivation.
     */
    private val api = SyncRestApiClientFactory(settings.baseUrl).createRegularRestApiClient()

    /**
     * Runs on networkDispatcher, which is Dispatchers.IO unless the context says otherwise.
     * Exceptions such as retrofit2.HttpException pass through to the caller.
     */
    override suspend fun deactivate(category: String, item: SyncObject): SyncObject =
        withContext(context.networkDispatcher) { api.deactivate(category, item) }
}

/** Marks the object deactivated locally. */
class OfflineDeactivation(
    @Suppress("UNUSED_PARAMETER") context: DeactivationContext,
    @Suppress("UNUSED_PARAMETER") settings: DeactivationSettings
) : DeactivationApi {
    /**
     * The copy keeps id and label, whatever the category: SyncObject(3, "x") becomes SyncObject(3,
     * "x", deactivated = true).
     */
    override suspend fun deactivate(category: String, item: SyncObject): SyncObject = item.copy(deactivated = true)
}
