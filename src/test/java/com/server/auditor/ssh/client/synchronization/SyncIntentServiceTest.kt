/*
 * Runs single passes of the sync service against a local stub server. It checks the service's log
 * lines, the stored marker and the files in the app's files directory. A second client with its
 * own data file changes the server's objects between passes. A pass must then pull those changes,
 * push the local objects, upload pending session logs, merge bookmarks and fetch the avatar once.
 * A failed bulk get must leave the old marker in place.
 */
package com.server.auditor.ssh.client.synchronization

import com.google.gson.Gson
import com.server.auditor.ssh.client.app.AppSettings
import com.server.auditor.ssh.client.app.TermiusApplication
import com.server.auditor.ssh.client.interactors.TerminalSyncApiInteractor
import com.server.auditor.ssh.client.sessionlogs.Bookmark
import com.server.auditor.ssh.client.sessionlogs.SessionLog
import com.server.auditor.ssh.client.sessionlogs.SessionLogsBookmarksSyncingWorkerRepository
import com.server.auditor.ssh.client.sessionlogs.UploadNotSyncedSessionLogsUseCase
import com.server.auditor.ssh.client.synchronization.api.models.bulk.BulkModelFullData
import com.server.auditor.ssh.client.synchronization.api.models.bulk.SyncObject
import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import stub.server.SyncServer
import vaultkeys.PersonalVaultKeyData

@RunWith(RobolectricTestRunner::class)
class SyncIntentServiceTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own server, which
     * stop shuts down.
     */
    private val server = SyncServer.start(0)
    private val api = SyncRestApiClientFactory(server.baseUrl()).createRegularRestApiClient()
    private val context = TermiusApplication.getTermiusAppContext()
    private val settings = AppSettings.getInstance()
    /**
     * The other client keeps its data in a temp file, apart from the service's own file in
     * filesDir.
     */
    private val otherFile = File(Files.createTempDirectory("other").toFile(), "data.json")
    private val otherClient = TerminalSyncApiInteractor(api, otherFile)

    /**
     * Points the app at the stub and signs in user 7, whose avatar path the test uses.
     */
    init {
        settings.preferences.edit().putString(AppSettings.BASE_URL, server.baseUrl())
            .putString(AppSettings.USERNAME, "ann").putString(AppSettings.USER_ID, "7").apply()
    }

    @After
    fun stop() = server.stop()

    /** Another client changes the server's objects (gzipped). */
    private fun put(data: BulkModelFullData) = runBlocking {
        otherFile.writeText(Gson().toJson(data))
        // Sends the file's content as the other client's bulk put; marker "0" and the vault of bob
        // are the same in every call.
        otherClient.bulkPut("0", PersonalVaultKeyData("bob"), emptyList(), true, true)
    }

    private fun setAvatar(bytes: String) = OkHttpClient().newCall(
        Request.Builder().url(server.baseUrl() + "avatars/7").put(bytes.toRequestBody()).build()
    ).execute().close()

    /**
     * Logs are cleared first, so the returned list holds only this pass's lines, in order. Calling
     * onHandleIntent directly runs the whole pass synchronously.
     */
    private fun pass(): List<String> {
        ShadowLog.clear()
        Robolectric.setupService(SyncIntentService::class.java).onHandleIntent(null)
        return ShadowLog.getLogsForTag(SyncIntentService.TAG).map { it.msg }
    }

    @Test
    fun passesSyncObjectsLogsBookmarksAndAvatar() {
        // Starting state: the server holds hosts 1 and 2 from the other client and one bookmark.
        // The device holds snippet 5 locally, two unsent session logs and one local bookmark.
        put(BulkModelFullData(hosts = listOf(SyncObject(1, "web"), SyncObject(2, "db"))))
        File(context.filesDir, TerminalSyncApiInteractor.LOCAL_DATA_FILE).writeText(Gson().toJson(BulkModelFullData(snippets = listOf(SyncObject(5, "ls")))))
        File(context.filesDir, UploadNotSyncedSessionLogsUseCase.FILE).writeText(Gson().toJson(listOf(SessionLog(1), SessionLog(2))))
        File(context.filesDir, SessionLogsBookmarksSyncingWorkerRepository.FILE).writeText(Gson().toJson(listOf(Bookmark(1, 1, "mine"))))
        runBlocking { api.syncBookmarks(listOf(Bookmark(2, 1, "theirs"))) }
        setAvatar("first")

        val first = pass()
        // The first line is the bulk get with no marker, and the server answered with marker 2.
        assertTrue(first[0], first[0].startsWith("bulk get, marker null: Success(lastSynced=2"))
        assertTrue(first.contains("session logs uploaded: 2"))
        assertTrue(first.contains("bookmark sync: 2 bookmarks"))
        val marker = settings.getLastSynced()!!
        // The stored marker must be 3, one past the get's 2. The other client must then find the
        // device's snippet on the server, so local data reached the server during the pass.
        assertEquals("3", marker)
        assertEquals(listOf(SyncObject(5, "ls")), (runBlocking { otherClient.bulkGet(null, PersonalVaultKeyData("bob"), emptyList(), false, false) } as TerminalSyncApiInteractor.SyncResult.Success).data.snippets)

        put(BulkModelFullData(hosts = listOf(SyncObject(1, "web renamed"), SyncObject(2, "db"))))
        setAvatar("second")
        val second = pass()
        // With marker 3 the get returns only what changed: renamed host 1, without the unchanged
        // host 2. The local file must then hold the new label.
        assertTrue(second[0], second[0].startsWith("bulk get, marker 3: Success(lastSynced=4, data=BulkModelFullData(groups=[], hosts=[SyncObject(id=1, label=web renamed"))
        assertTrue(second[0].contains("hosts=[SyncObject(id=1, label=web renamed, deactivated=false)], sshConfigs"))
        assertEquals("web renamed", TerminalSyncApiInteractor(api, File(context.filesDir, TerminalSyncApiInteractor.LOCAL_DATA_FILE)).readLocalData().hosts[0].label)
        // Logs already uploaded are not sent again. The avatar file keeps "first" although the
        // server now holds "second".
        assertTrue(second.contains("session logs uploaded: 0"))
        assertEquals("first", File(context.filesDir, "avatars/7").readText())
    }

    @Test
    fun serverErrorKeepsOldMarkerAndNoAvatarGivesNone() {
        settings.setLastSynced("0")
        // Tells the stub to fail its next request, which is the pass's bulk get.
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "control/fail-next").post(ByteArray(0).toRequestBody()).build()).execute().close()
        val logs = pass()
        // The error is logged with the stored marker "0", which stays unchanged. With no avatar
        // uploaded, the pass logs that user 7 has none.
        assertEquals("bulk get, marker 0: Error(message=HTTP 500)", logs[0])
        assertEquals("0", settings.getLastSynced())
        assertTrue(logs.contains("avatar of user 7: none on the server"))
    }
}
