package host

import com.google.gson.Gson
import com.server.auditor.ssh.client.app.AppSettings
import com.server.auditor.ssh.client.interactors.TerminalSyncApiInteractor
import com.server.auditor.ssh.client.synchronization.api.models.bulk.BulkModelFullData
import com.server.auditor.ssh.client.ui.chooseplan.domain.BulkDeactivationService
import di.AppModule
import java.io.File
import java.io.PrintStream
import kotlinx.coroutines.runBlocking
import qi.BulkPlanData
import qi.DeactivationContext
import qi.DeactivationSettings
import vaultkeys.PersonalVaultKeyData

/**
 * Example for the launcher: deactivates the objects of a bulk-data JSON file, offline or online
 * against the settings' base URL (after putting them on the server), and prints the result by
 * category.
 */
fun runDeactivationExample(jsonFile: String, online: Boolean, out: PrintStream) = runBlocking {
    val data = Gson().fromJson(File(jsonFile).readText(), BulkModelFullData::class.java)
    val baseUrl = AppSettings.getInstance().getBaseUrl()
    if (online) {
        val api = AppModule.createRestApiClientFactory().createRegularRestApiClient()
        out.println("bulk put: " + TerminalSyncApiInteractor(api, File(jsonFile)).bulkPut("0", PersonalVaultKeyData(""), emptyList(), false, false))
    }
    val result = try {
        BulkDeactivationService().deactivateBulkData(data, online, BulkPlanData(DeactivationSettings(baseUrl), DeactivationContext()))
    } catch (e: Exception) {
        return@runBlocking out.println("deactivation failed, no result: $e")
    }
    for ((category, objects) in Gson().toJsonTree(result).asJsonObject.entrySet()) out.println("$category: $objects")
}
