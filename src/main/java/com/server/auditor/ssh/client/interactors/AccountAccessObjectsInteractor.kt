package com.server.auditor.ssh.client.interactors

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import yr.LiveSharedPreferences

/**
 * The accounts the user can reach, in their stored order: the setting [ACCOUNTS] holds one
 * subscription period per account, comma-separated.
 */
class AccountAccessObjectsInteractor(private val liveSharedPreferences: LiveSharedPreferences) {

    data class Account(val subscriptionPeriod: String)

    fun observeAccounts(): Flow<List<Account>> = liveSharedPreferences.observeString(ACCOUNTS).map { value ->
        value.orEmpty().split(',').filter { it.isNotBlank() }.map { Account(it.trim()) }
    }

    companion object {
        const val ACCOUNTS = "accounts"
    }
}
