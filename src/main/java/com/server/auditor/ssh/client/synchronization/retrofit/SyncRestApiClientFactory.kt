/*
 * Declares the sync server's HTTP calls as a Retrofit interface and builds a client for a given
 * base URL. Bulk requests and responses pair a last_synced marker with BulkModelFullData. The two
 * bulk calls take a finished RequestBody plus an optional Content-Encoding header, so the caller
 * serialises and may compress the body itself. The other calls leave conversion of their typed
 * bodies to the Gson converter that the factory installs.
 */
package com.server.auditor.ssh.client.synchronization.retrofit

import com.google.gson.annotations.SerializedName
import com.server.auditor.ssh.client.sessionlogs.Bookmark
import com.server.auditor.ssh.client.sessionlogs.SessionLog
import com.server.auditor.ssh.client.synchronization.api.models.bulk.BulkModelFullData
import com.server.auditor.ssh.client.synchronization.api.models.bulk.SyncObject
import com.server.auditor.ssh.client.ui.chooseplan.data.SubscriptionsPricingResponse
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Gson writes lastSynced under the last_synced key; it may be null for a request that has no
 * marker yet.
 */
class BulkRequest(
    @SerializedName("last_synced") val lastSynced: String?,
    val username: String,
    val keys: List<String>,
    val data: BulkModelFullData?
)

/**
 * In the sync test, the marker stored after a pass is the one the next bulk get sends.
 */
class BulkResponse(@SerializedName("last_synced") val lastSynced: String, val data: BulkModelFullData)

/** The app's REST client of its sync server. */
interface SyncRestApi {
    @GET("pricing")
    suspend fun requestSubscriptionsPricing(): Response<SubscriptionsPricingResponse>

    @POST("bulk/get")
    suspend fun bulkGet(@Body body: RequestBody, @Header("Content-Encoding") encoding: String?): Response<BulkResponse>

    @POST("bulk/put")
    suspend fun bulkPut(@Body body: RequestBody, @Header("Content-Encoding") encoding: String?): Response<BulkResponse>

    @GET("avatars/{userId}")
    suspend fun getAvatar(@Path("userId") userId: Long): Response<ResponseBody>

    @POST("session-logs")
    suspend fun uploadSessionLog(@Body log: SessionLog): Response<Unit>

    @POST("bookmarks")
    suspend fun syncBookmarks(@Body bookmarks: List<Bookmark>): Response<List<Bookmark>>

    /** A refusal (an object the server does not hold) throws retrofit2.HttpException. */
    @POST("deactivate/{category}")
    suspend fun deactivate(@Path("category") category: String, @Body item: SyncObject): SyncObject
}

class SyncRestApiClientFactory(private val baseUrl: String) {
    /**
     * Each call builds a new Retrofit instance with its own default HTTP client. Retrofit's
     * builder rejects a baseUrl whose path does not end in a slash.
     */
    fun createRegularRestApiClient(): SyncRestApi = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(SyncRestApi::class.java)
}
