/*
 * SyncIntentService calls getOrDownload on each pass when a user id is stored. Once the file
 * exists no request is made and the cached file's URI comes back.
 */
package com.server.auditor.ssh.client.interactors

import android.content.Context
import android.net.Uri
import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApi
import java.io.File
import java.io.IOException

/** The avatar's local copy (files dir, avatars/<user id>), downloaded once; null when the server has none. */
class GetOrDownloadUserAvatarUseCase(private val api: SyncRestApi) {
    suspend fun getOrDownload(context: Context, userId: Long): Uri? {
        val file = File(context.filesDir, "avatars/$userId")
        if (!file.exists()) {
            val response = api.getAvatar(userId)
            // Nothing is written on 404, so the next call asks again.
            if (response.code() == 404) return null
            // Any other answer without a body, e.g. 500, throws IOException naming the code.
            val body = response.body() ?: throw IOException("HTTP ${response.code()}")
            // Creates avatars/ on first use; an existing directory is left as it is.
            file.parentFile!!.mkdirs()
            file.writeBytes(body.bytes())
        }
        return Uri.fromFile(file)
    }
}
