package com.server.auditor.ssh.client.ui.chooseplan.data

/** Prices as the server formats them, e.g. "$4.99". */
data class SubscriptionsPricingResponse(val proMonthlyPrice: String, val proYearlyPrice: String)
