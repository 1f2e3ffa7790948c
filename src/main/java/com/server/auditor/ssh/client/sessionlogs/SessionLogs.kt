/*
 * Keeps session logs and bookmarks as JSON lists in the app's files dir and syncs them through
 * SyncRestApi. The upload posts each unsynced log in turn and saves the file after each one, so a
 * failure stops the loop but keeps the earlier marks. The bookmark repository launches one job in
 * the scope it is given. That job sends the stored list and replaces the file with the server's
 * answer, logging either outcome under SyncIntentService.TAG.
 */
package com.server.auditor.ssh.client.sessionlogs

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.server.auditor.ssh.client.synchronization.SyncIntentService
import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApi
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The defaults give a no-argument constructor, so Gson fills fields missing from the JSON with
 * these values.
 */
data class SessionLog(val id: Long = 0, val host: String = "", val content: String = "", val synced: Boolean = false)

data class Bookmark(val id: Long = 0, val sessionLogId: Long = 0, val label: String = "")

private val gson = Gson()

/**
 * A missing file reads as an empty list; the TypeToken keeps the element type for Gson.
 */
private fun <T> readList(file: File, type: TypeToken<List<T>>): List<T> =
    if (file.exists()) gson.fromJson(file.readText(), type) else emptyList()

/** Session logs kept in the files dir ([FILE]); each not-synced one is uploaded, then marked synced. */
class UploadNotSyncedSessionLogsUseCase(private val api: SyncRestApi) {
    /** Returns how many were uploaded. */
    suspend fun upload(context: Context): Int {
        val file = File(context.filesDir, FILE)
        val logs = readList(file, object : TypeToken<List<SessionLog>>() {}).toMutableList()
        var uploaded = 0
        logs.forEachIndexed { index, log ->
            if (log.synced) return@forEachIndexed
            val response = api.uploadSessionLog(log)
            // Logs before this one are already saved as synced, so the next pass resumes here.
            if (!response.isSuccessful) throw IOException("HTTP ${response.code()}")
            logs[index] = log.copy(synced = true)
            // The whole list is rewritten after each success, e.g. three uploads write the file
            // three times.
            file.writeText(gson.toJson(logs))
            uploaded++
        }
        Log.i(SyncIntentService.TAG, "session logs uploaded: $uploaded")
        return uploaded
    }

    companion object {
        const val FILE = "session_logs.json"
    }
}

/** Bookmarks kept in [filesDir] ([FILE]); sync sends them and keeps the server's merged list. */
class SessionLogsBookmarksSyncingWorkerRepository(
    private val api: SyncRestApi, filesDir: File, private val scope: CoroutineScope
) {
    private val file = File(filesDir, FILE)

    fun sync(): Job = scope.launch {
        val result = runCatching {
            val response = api.syncBookmarks(readList(file, object : TypeToken<List<Bookmark>>() {}))
            val bookmarks = response.body()
            // A failed answer or a missing body throws inside runCatching, so the file is left as
            // it was.
            if (!response.isSuccessful || bookmarks == null) throw IOException("HTTP ${response.code()}")
            file.writeText(gson.toJson(bookmarks))
            "${bookmarks.size} bookmarks"
        }
        Log.i(SyncIntentService.TAG, "bookmark sync: ${result.getOrElse { "failed: $it" }}")
    }

    companion object {
        const val FILE = "session_log_bookmarks.json"
    }
}
