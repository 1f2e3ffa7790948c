/*
 * Checks how the pricing loader turns HTTP outcomes into results. A 200 body parses to Success, a
 * 500 or an empty 204 gives Error, and a port with nothing listening gives NetworkError. A base
 * URL that is not a URL makes load throw IllegalArgumentException.
 */
package com.server.auditor.ssh.client.ui.chooseplan.domain

import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import com.server.auditor.ssh.client.ui.chooseplan.data.SubscriptionsPricingResponse
import com.server.auditor.ssh.client.ui.chooseplan.domain.SubscriptionPricingLoader.PricingResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class SubscriptionPricingLoaderTest {
    private fun load(baseUrl: String) = runBlocking { SubscriptionPricingLoader(SyncRestApiClientFactory(baseUrl), Dispatchers.IO).loadPricing() }

    /**
     * Queues one response before each load on a single server, so each loadPricing call consumes
     * its own response in order; use closes the server afterwards.
     */
    private fun loadAnswering(vararg responses: MockResponse) = MockWebServer().use { server ->
        responses.map { server.enqueue(it); load(server.url("/").toString()) }
    }

    @Test
    fun answersByStatusAndBody() {
        val results = loadAnswering(
            MockResponse().setBody("""{"proMonthlyPrice":"$4.99","proYearlyPrice":"$39.99"}"""),
            MockResponse().setResponseCode(500).setBody("""{"message":"down"}"""),
            MockResponse().setResponseCode(204),
        )
        assertEquals(listOf(PricingResult.Success(SubscriptionsPricingResponse("$4.99", "$39.99")), PricingResult.Error, PricingResult.Error), results)
    }

    @Test
    fun nothingListeningIsNetworkError() {
        // Starts a server and then shuts it down, which gives a URL with nothing listening.
        val url = MockWebServer().run { start(); url("/").toString().also { shutdown() } }
        assertEquals(PricingResult.NetworkError, load(url))
    }

    @Test
    fun clientCreationFailureReachesCaller() {
        assertThrows(IllegalArgumentException::class.java) { load("not a url") }
    }
}
