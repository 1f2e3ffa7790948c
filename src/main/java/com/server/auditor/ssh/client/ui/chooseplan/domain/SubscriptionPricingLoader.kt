/*
 * Fetches subscription pricing from the REST API and maps the outcome to one of three results, so
 * callers do not see failures from the request itself. A regular client is built from the factory,
 * the request runs on the network dispatcher, and the response is checked before its body is
 * wrapped. Defaults come from AppModule, and the constructor also accepts another factory and
 * dispatcher.
 */
package com.server.auditor.ssh.client.ui.chooseplan.domain

import com.server.auditor.ssh.client.models.ErrorCause
import com.server.auditor.ssh.client.models.parseErrorCause
import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import com.server.auditor.ssh.client.ui.chooseplan.data.SubscriptionsPricingResponse
import di.AppModule
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SubscriptionPricingLoader(
    private val restApiClientFactory: SyncRestApiClientFactory = AppModule.createRestApiClientFactory(),
    private val networkDispatcher: CoroutineDispatcher = AppModule.createNetworkDispatcher()
) {

    sealed interface PricingResult {
        data class Success(val subscriptionPricing: SubscriptionsPricingResponse) : PricingResult
        data object NetworkError : PricingResult
        data object Error : PricingResult
    }

    // Every kind of error response is reported as a generic error
    private fun toPricingResult(@Suppress("UNUSED_PARAMETER") errorCause: ErrorCause): PricingResult =
        PricingResult.Error

    suspend fun loadPricing(): PricingResult {
        // The client is created outside the try, so an exception here reaches the caller.
        val restApiClient = restApiClientFactory.createRegularRestApiClient()
        return try {
            val response = withContext(networkDispatcher) {
                restApiClient.requestSubscriptionsPricing()
            }
            // A successful status with a null body is treated as a failed response.
            if (!response.isSuccessful || response.body() == null) {
                return toPricingResult(parseErrorCause(response))
            }
            PricingResult.Success(subscriptionPricing = response.body()!!)
        } catch (e: IOException) {
            PricingResult.NetworkError
        } catch (e: Exception) {
            PricingResult.Error
        }
    }
}
