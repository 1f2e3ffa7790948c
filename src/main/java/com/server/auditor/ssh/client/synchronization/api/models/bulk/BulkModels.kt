/*
 * Data shapes for bulk sync. SyncObject is the one record type that every category list holds.
 * BulkModelFullData is the payload that BulkRequest and BulkResponse carry.
 * DeactivateTeamTerminalObjects groups per-category lists in the same way, but its fields and
 * defaults differ.
 */
package com.server.auditor.ssh.client.synchronization.api.models.bulk

/** One object of any category; every parameter has a default, so Gson fills missing fields. */
data class SyncObject(val id: Long = 0, val label: String = "", val deactivated: Boolean = false)

/**
 * Every list defaults to empty, so a payload that names only some categories, say only hosts,
 * still gives empty lists rather than nulls for the rest. The data-class toString prints fields in
 * this declaration order, and the sync test's log matching depends on that order.
 */
data class BulkModelFullData(
    val groups: List<SyncObject> = emptyList(),
    val hosts: List<SyncObject> = emptyList(),
    val sshConfigs: List<SyncObject> = emptyList(),
    val telnetConfigs: List<SyncObject> = emptyList(),
    val packages: List<SyncObject> = emptyList(),
    val snippets: List<SyncObject> = emptyList(),
    val proxies: List<SyncObject> = emptyList(),
    val sshIdentities: List<SyncObject> = emptyList(),
    val tags: List<SyncObject> = emptyList(),
    val sshKeys: List<SyncObject> = emptyList(),
    val certificateSet: List<SyncObject> = emptyList(),
    val knownHosts: List<SyncObject> = emptyList(),
    val pfRules: List<SyncObject> = emptyList(),
    val sharedSshConfigIdentitySet: List<SyncObject> = emptyList(),
    val sharedTelnetConfigIdentitySet: List<SyncObject> = emptyList(),
)

/**
 * None of these lists has a default, so a caller must give every one. It also has categories that
 * BulkModelFullData lacks, such as variables, userKnownHostAliases and pathRules.
 */
data class DeactivateTeamTerminalObjects(
    val groups: List<SyncObject>,
    val sshConfigs: List<SyncObject>,
    val telnetConfigs: List<SyncObject>,
    val hosts: List<SyncObject>,
    val sshIdentities: List<SyncObject>,
    val pfRules: List<SyncObject>,
    val tags: List<SyncObject>,
    val variables: List<SyncObject>,
    val userKnownHostAliases: List<SyncObject>,
    val proxies: List<SyncObject>,
    val packages: List<SyncObject>,
    val snippets: List<SyncObject>,
    val knownHosts: List<SyncObject>,
    val pathRules: List<SyncObject>,
    val sshKeys: List<SyncObject>,
    val certificateSet: List<SyncObject>,
    val sharedSshConfigIdentitySet: List<SyncObject>,
    val sharedTelnetConfigIdentitySet: List<SyncObject>,
)
