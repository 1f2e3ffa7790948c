/*
 * Checks that bulk deactivation returns every object marked deactivated, both offline and online
 * against a local sync server. JUnit builds the fields anew for each test, so each test gets its
 * own server, a plan pointing at that server's base URL and an interactor on the same server, and
 * the @After method stops that server. The online tests put the objects on the server with bulkPut
 * before they deactivate.
 */
package com.server.auditor.ssh.client.ui.chooseplan.domain

import com.google.gson.Gson
import com.server.auditor.ssh.client.interactors.TerminalSyncApiInteractor
import com.server.auditor.ssh.client.synchronization.api.models.bulk.BulkModelFullData
import com.server.auditor.ssh.client.synchronization.api.models.bulk.DeactivateTeamTerminalObjects
import com.server.auditor.ssh.client.synchronization.api.models.bulk.SyncObject
import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import qi.BulkPlanData
import qi.DeactivationContext
import qi.DeactivationSettings
import retrofit2.HttpException
import stub.server.SyncServer
import vaultkeys.PersonalVaultKeyData

class BulkDeactivationServiceTest {
    private val server = SyncServer.start(0)
    private val plan = BulkPlanData(DeactivationSettings(server.baseUrl()), DeactivationContext())
    /**
     * Host ids run 3, 1, 2 so that the offline test shows the result keeps the input order instead
     * of sorting it.
     */
    private val data = BulkModelFullData(
        hosts = listOf(SyncObject(3, "c"), SyncObject(1, "a"), SyncObject(2, "b")),
        tags = listOf(SyncObject(9, "t")),
        sharedTelnetConfigIdentitySet = listOf(SyncObject(4, "s")),
    )
    /**
     * Categories that data leaves out are expected back as empty lists, and each object that is
     * present comes back with its flag set.
     */
    private val expected = DeactivateTeamTerminalObjects(
        groups = emptyList(), sshConfigs = emptyList(), telnetConfigs = emptyList(),
        hosts = data.hosts.map { it.copy(deactivated = true) }, sshIdentities = emptyList(), pfRules = emptyList(),
        tags = listOf(SyncObject(9, "t", true)), variables = emptyList(), userKnownHostAliases = emptyList(),
        proxies = emptyList(), packages = emptyList(), snippets = emptyList(), knownHosts = emptyList(),
        pathRules = emptyList(), sshKeys = emptyList(), certificateSet = emptyList(),
        sharedSshConfigIdentitySet = emptyList(), sharedTelnetConfigIdentitySet = listOf(SyncObject(4, "s", true)),
    )
    /**
     * The same data is written as JSON to a temp file that is given to the interactor, and the
     * online tests call bulkPut with it before deactivating.
     */
    private val client = File.createTempFile("bulk", ".json").let {
        it.writeText(Gson().toJson(data))
        TerminalSyncApiInteractor(SyncRestApiClientFactory(server.baseUrl()).createRegularRestApiClient(), it)
    }

    @After
    fun stop() = server.stop()

    private fun deactivate(data: BulkModelFullData, online: Boolean) = runBlocking { BulkDeactivationService().deactivateBulkData(data, online, plan) }

    @Test
    fun offlineMarksEveryObjectInOrder() {
        assertEquals(expected, deactivate(data, online = false))
    }

    @Test
    fun onlineMarksObjectsTheServerHolds() = runBlocking {
        client.bulkPut("0", PersonalVaultKeyData("ann"), emptyList(), false, false)
        assertEquals(expected, deactivate(data, online = true))
        // Reads the server's copy back. The cast fails the test unless the result is Success, and
        // sorting both sides by id keeps the check from depending on order.
        val held = client.bulkGet(null, PersonalVaultKeyData("ann"), emptyList(), false, false) as TerminalSyncApiInteractor.SyncResult.Success
        assertEquals(expected.hosts.sortedBy { it.id }, held.data.hosts.sortedBy { it.id })
    }

    @Test
    fun onlineUnknownObjectFailsTheWholeCall() {
        runBlocking { client.bulkPut("0", PersonalVaultKeyData("ann"), emptyList(), false, false) }
        val withUnknown = data.copy(tags = data.tags + SyncObject(99, "unknown"))
        // One unknown tag makes the whole call throw with HTTP 404.
        assertEquals(404, assertThrows(HttpException::class.java) { deactivate(withUnknown, online = true) }.code())
    }
}
