/*
 * Sends local changes to the server as a bulk put keyed by lastSync, gathering the key list and
 * storage flags the same way as the bulk get functions.
 */
package com.server.auditor.ssh.client.synchronization

import com.server.auditor.ssh.client.interactors.TerminalSyncApiInteractor
import vaultkeys.PersonalVaultKeyData
import keyvalidation.KeyValidationResult

suspend fun SyncIntentService.restSendBulkPut(
    terminalSyncApiInteractor: TerminalSyncApiInteractor,
    lastSync: String,
    personalVaultKeyData: PersonalVaultKeyData,
    keyValidationResult: KeyValidationResult
): TerminalSyncApiInteractor.SyncResult {
    // Only the keys list of the validation result is forwarded; the rest of the result is not used
    // here.
    val keyList = keyValidationResult.keys
    val compressionEnabled: Boolean = termiusStorage.isSyncEnabled()
    val compressionEnabledForBulk: Boolean = termiusStorage.isBulkEnabled()
    return terminalSyncApiInteractor.bulkPut(
        lastSync, personalVaultKeyData, keyList, compressionEnabled, compressionEnabledForBulk
    )
}
