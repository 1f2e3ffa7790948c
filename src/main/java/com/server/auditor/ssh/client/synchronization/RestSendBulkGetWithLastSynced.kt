/*
 * Asks the sync API interactor for a bulk fetch of changes since lastSynced, forwarding the
 * personal vault key data, the validated keys and two flags read from termiusStorage.
 */
package com.server.auditor.ssh.client.synchronization

import com.server.auditor.ssh.client.interactors.TerminalSyncApiInteractor
import vaultkeys.PersonalVaultKeyData
import keyvalidation.KeyValidationResult

suspend fun SyncIntentService.restSendBulkGetWithLastSynced(
    terminalSyncApiInteractor: TerminalSyncApiInteractor,
    lastSynced: String,
    personalVaultKeyData: PersonalVaultKeyData,
    keyValidationResult: KeyValidationResult
): TerminalSyncApiInteractor.SyncResult {
    val keyList = keyValidationResult.keys
    // Both flags are read on each call, so changed settings apply to the next request.
    val compressionEnabled: Boolean = termiusStorage.isSyncEnabled()
    val compressionEnabledForBulk: Boolean = termiusStorage.isBulkEnabled()
    return terminalSyncApiInteractor.bulkGet(
        lastSynced, personalVaultKeyData, keyList, compressionEnabled, compressionEnabledForBulk
    )
}
