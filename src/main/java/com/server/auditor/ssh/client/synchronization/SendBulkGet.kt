/*
 * Requests a full bulk fetch through the sync API interactor, unlike
 * restSendBulkGetWithLastSynced, which passes a marker; the keys and flags are gathered the same
 * way.
 */
package com.server.auditor.ssh.client.synchronization

import com.server.auditor.ssh.client.interactors.TerminalSyncApiInteractor
import vaultkeys.PersonalVaultKeyData
import keyvalidation.KeyValidationResult

suspend fun SyncIntentService.sendBulkGet(
    terminalSyncApiInteractor: TerminalSyncApiInteractor,
    personalVaultKeyData: PersonalVaultKeyData,
    keyValidationResult: KeyValidationResult
): TerminalSyncApiInteractor.SyncResult {
    val keyList = keyValidationResult.keys
    val compressionEnabled: Boolean = termiusStorage.isSyncEnabled()
    // The isBulkEnabled value is passed after the isSyncEnabled value, matching bulkGet's argument
    // order.
    val compressionEnabledForBulk: Boolean = termiusStorage.isBulkEnabled()
    // No last-synced marker: fetch everything
    return terminalSyncApiInteractor.bulkGet(
        null, personalVaultKeyData, keyList, compressionEnabled, compressionEnabledForBulk
    )
}
