/*
 * Resolves a user's avatar Uri by handing the application context and the user id to the use case;
 * null means the use case produced none.
 */
package com.server.auditor.ssh.client.synchronization

import android.content.Context
import android.net.Uri
import com.server.auditor.ssh.client.app.TermiusApplication
import com.server.auditor.ssh.client.interactors.GetOrDownloadUserAvatarUseCase

suspend fun refreshUserAvatar(
    getOrDownloadUserAvatarUseCase: GetOrDownloadUserAvatarUseCase,
    userId: Long
): Uri? {
    val context: Context = TermiusApplication.getTermiusAppContext()

    return getOrDownloadUserAvatarUseCase.getOrDownload(context, userId)
}
