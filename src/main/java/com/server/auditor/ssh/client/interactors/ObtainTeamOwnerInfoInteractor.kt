/*
 * Reads the team owner's email from the insensitive settings under TEAM_OWNER_EMAIL; an unset
 * email comes back as an empty string.
 */
package com.server.auditor.ssh.client.interactors

import com.server.auditor.ssh.client.app.AppSettings

class ObtainTeamOwnerInfoInteractor(
    keyValueProvider: AppSettings,
    private val insensitiveKeyValueRepository: AppSettings
) {

    fun getOwnerEmail(): String = insensitiveKeyValueRepository.getString(TEAM_OWNER_EMAIL).orEmpty()

    companion object {
        const val TEAM_OWNER_EMAIL = "team_owner_email"
    }
}
