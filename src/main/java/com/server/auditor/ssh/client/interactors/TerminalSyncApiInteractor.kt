/*
 * Both calls build a BulkRequest, which send serializes with Gson, gzips when asked and hands to
 * the given SyncRestApi call, then turns the answer into a SyncResult. An I/O error becomes an
 * Error instead of being thrown. Only a successful get changes localDataFile, by merging the
 * answer into it; a put reads the file and leaves it unchanged.
 */
package com.server.auditor.ssh.client.interactors

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.server.auditor.ssh.client.synchronization.api.models.bulk.BulkModelFullData
import com.server.auditor.ssh.client.synchronization.retrofit.BulkRequest
import com.server.auditor.ssh.client.synchronization.retrofit.BulkResponse
import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApi
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.zip.GZIPOutputStream
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import vaultkeys.PersonalVaultKeyData

/**
 * Bulk get and put of the vault's objects. The local copy is [localDataFile] (JSON): a get merges
 * what came back into it by id, a put sends all of it. Request bodies are gzipped when both
 * compression flags are set.
 */
class TerminalSyncApiInteractor(private val api: SyncRestApi, private val localDataFile: File) {

    /**
     * Success holds the server's new marker and data; Error holds the status or exception text.
     */
    sealed interface SyncResult {
        data class Success(val lastSynced: String, val data: BulkModelFullData) : SyncResult
        data class Error(val message: String) : SyncResult
    }

    private val gson = Gson()

    fun readLocalData(): BulkModelFullData =
        if (localDataFile.exists()) gson.fromJson(localDataFile.readText(), BulkModelFullData::class.java) else BulkModelFullData()

    suspend fun bulkGet(
        lastSynced: String?, vaultKey: PersonalVaultKeyData, keys: List<String>,
        compressionEnabled: Boolean, compressionEnabledForBulk: Boolean
    ): SyncResult {
        // A get sends no data; compression needs both flags, e.g. true and false sends plain JSON.
        val result = send(BulkRequest(lastSynced, vaultKey.username, keys, null), compressionEnabled && compressionEnabledForBulk) { body, encoding ->
            api.bulkGet(body, encoding)
        }
        // The whole file is rewritten with the merge; an Error leaves it untouched.
        if (result is SyncResult.Success) localDataFile.writeText(gson.toJson(merge(readLocalData(), result.data)))
        return result
    }

    /**
     * Sends the entire local copy as data, not only what changed.
     */
    suspend fun bulkPut(
        lastSynced: String, vaultKey: PersonalVaultKeyData, keys: List<String>,
        compressionEnabled: Boolean, compressionEnabledForBulk: Boolean
    ): SyncResult = send(BulkRequest(lastSynced, vaultKey.username, keys, readLocalData()), compressionEnabled && compressionEnabledForBulk) { body, encoding ->
        api.bulkPut(body, encoding)
    }

    private suspend fun send(
        request: BulkRequest, gzip: Boolean, call: suspend (RequestBody, String?) -> Response<BulkResponse>
    ): SyncResult = try {
        var bytes = gson.toJson(request).toByteArray()
        // use closes the gzip stream, writing its trailer, before the bytes are read; reading any
        // earlier would give a cut-off body.
        if (gzip) bytes = ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(bytes) } }.toByteArray()
        // The second argument is "gzip" or null, passed as is to the API call.
        val response = call(bytes.toRequestBody("application/json".toMediaType()), if (gzip) "gzip" else null)
        val body = response.body()
        // A success with no body is also an Error, e.g. "HTTP 204".
        if (response.isSuccessful && body != null) SyncResult.Success(body.lastSynced, body.data)
        else SyncResult.Error("HTTP ${response.code()}")
    } catch (e: IOException) {
        // Only IOException is caught; other exceptions reach the caller.
        SyncResult.Error(e.toString())
    }

    /** Per category, an incoming object replaces the local one with its id; new ones are added. */
    private fun merge(local: BulkModelFullData, incoming: BulkModelFullData): BulkModelFullData {
        val merged = gson.toJsonTree(local).asJsonObject
        for ((category, objects) in gson.toJsonTree(incoming).asJsonObject.entrySet()) {
            // LinkedHashMap keeps local order: replaced ids stay in place and new ones go last,
            // e.g. local [1,2] and incoming [2',3] give [1,2',3].
            val byId = merged[category].asJsonArray.associateByTo(LinkedHashMap()) { it.asJsonObject["id"].asLong }
            objects.asJsonArray.forEach { byId[it.asJsonObject["id"].asLong] = it }
            merged.add(category, JsonArray().apply { byId.values.forEach(::add) })
        }
        return gson.fromJson(merged, BulkModelFullData::class.java)
    }

    companion object {
        const val LOCAL_DATA_FILE = "bulk_data.json"
    }
}
