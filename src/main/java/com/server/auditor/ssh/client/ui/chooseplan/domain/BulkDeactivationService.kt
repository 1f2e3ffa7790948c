/*
 * Deactivates a bulk snapshot of terminal objects by choosing an online or offline deactivator
 * from the plan's settings and context, then deactivating every item of each supported collection
 * concurrently. deactivateBulkData is the entry point: it builds the deactivator and hands it to
 * runDeactivation, which starts one coroutine per item and waits for all of them before assembling
 * the result. No state is kept between calls.
 */
package com.server.auditor.ssh.client.ui.chooseplan.domain

import com.server.auditor.ssh.client.synchronization.api.models.bulk.BulkModelFullData
import com.server.auditor.ssh.client.synchronization.api.models.bulk.DeactivateTeamTerminalObjects
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import qi.BulkPlanData
import qi.DeactivationContext
import qi.DeactivationSettings
import ri.DeactivationApi
import ri.OfflineDeactivation
import ri.OnlineDeactivation

class BulkDeactivationService {
    /**
     * Only the online flag picks the implementation; both receive the same context and settings.
     */
    private fun createDeactivator(online: Boolean, settings: DeactivationSettings, context: DeactivationContext): DeactivationApi {
        return when (online) {
            true -> OnlineDeactivation(context, settings)
            false -> OfflineDeactivation(context, settings)
        }
    }

    private suspend fun runDeactivation(
        data: BulkModelFullData,
        api: DeactivationApi
    ): DeactivateTeamTerminalObjects = coroutineScope {
        val groupTasks = data.groups.map { group ->
            async { api.deactivateGroup(group) }
        }

        val hostTasks = data.hosts.map { host ->
            async { api.deactivateHost(host) }
        }

        val sshIdentityTasks = data.sshConfigs.map { identity ->
            async { api.deactivateSshConfig(identity) }
        }

        val telnetIdentityTasks = data.telnetConfigs.map { identity ->
            async { api.deactivateTelnetConfig(identity) }
        }

        val packageTasks = data.packages.map { item ->
            async { api.deactivatePackage(item) }
        }

        val snippetTasks = data.snippets.map { item ->
            async { api.deactivateSnippet(item) }
        }

        val proxyTasks = data.proxies.map { proxy ->
            async { api.deactivateProxy(proxy) }
        }

        val identityTasks = data.sshIdentities.map { identity ->
            async { api.deactivateIdentity(identity) }
        }

        val tagsTasks = data.tags.map { tag ->
            async { api.deactivateTag(tag) }
        }

        val sshKeysTasks = data.sshKeys.map { sshKey ->
            async { api.deactivateSshKey(sshKey) }
        }

        val certificatesTasks = data.certificateSet.map { certificate ->
            async { api.deactivateCertificate(certificate) }
        }

        val knownHostTasks = data.knownHosts.map { knownHost ->
            async { api.deactivateKnownHost(knownHost) }
        }

        val forwardRuleTasks = data.pfRules.map { rule ->
            async { api.deactivateRule(rule) }
        }

        val sharedSshConfigIdentityTasks = data.sharedSshConfigIdentitySet.map {
                sharedSshConfigIdentity -> async { api.deactivateSharedSshConfigIdentity(sharedSshConfigIdentity) }
        }
        val sharedSTelnetConfigIdentityTasks = data.sharedTelnetConfigIdentitySet.map {
                sharedTelnetConfigIdentity -> async { api.deactivateSharedTelnetConfigIdentity(sharedTelnetConfigIdentity) }
        }

        // The order of these awaitAll calls does not matter, because every task is already
        // running. Each awaitAll keeps the order of its input list, so hosts [a, b] gives
        // [result(a), result(b)]. variables, userKnownHostAliases and pathRules are always empty
        // here because no input collection is read for them.
        DeactivateTeamTerminalObjects(
            groups = groupTasks.awaitAll(),
            sshConfigs = sshIdentityTasks.awaitAll(),
            telnetConfigs = telnetIdentityTasks.awaitAll(),
            hosts = hostTasks.awaitAll(),
            sshIdentities = identityTasks.awaitAll(),
            pfRules = forwardRuleTasks.awaitAll(),
            tags = tagsTasks.awaitAll(),
            variables = emptyList(),
            userKnownHostAliases = emptyList(),
            proxies = proxyTasks.awaitAll(),
            packages = packageTasks.awaitAll(),
            snippets = snippetTasks.awaitAll(),
            knownHosts = knownHostTasks.awaitAll(),
            pathRules = emptyList(),
            sshKeys = sshKeysTasks.awaitAll(),
            certificateSet = certificatesTasks.awaitAll(),
            sharedSshConfigIdentitySet = sharedSshConfigIdentityTasks.awaitAll(),
            sharedTelnetConfigIdentitySet = sharedSTelnetConfigIdentityTasks.awaitAll(),
        )
    }

    /**
     * Suspends until the whole batch is done, and an exception from any one item propagates out of
     * this call.
     */
    suspend fun deactivateBulkData(data: BulkModelFullData, online: Boolean, plan: BulkPlanData): DeactivateTeamTerminalObjects {
        return runDeactivation(data, createDeactivator(online, plan.settings, plan.context))
    }
}
