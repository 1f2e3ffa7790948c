/*
 * Shows the billing URL from the launching intent and forwards clicks on the link and on both back
 * buttons to its view model. The view model is kept across recreation by ViewModelActivity and
 * answers with screen actions. A UrlClick opens its URL in a browser, and every other action
 * finishes the screen. The system back key takes the same path as the back button.
 */
package com.server.auditor.ssh.client.screens

import android.os.Bundle
import android.widget.TextView
import bq.ScreenAction
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.ui.chooseplan.domain.EndOfTrialWaitingForPaymentViewModel

class EndOfTrialWaitingForPaymentActivity : ViewModelActivity() {
    private lateinit var viewModel: EndOfTrialWaitingForPaymentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_end_of_trial)
        // A missing extra gives an empty URL, which is shown and passed on as is.
        val billingUrl = intent.getStringExtra(EXTRA_BILLING_URL).orEmpty()
        // The factory runs only when the store holds no such model yet, so not after a rotation.
        viewModel = viewModel(EndOfTrialWaitingForPaymentViewModel::class.java) {
            EndOfTrialWaitingForPaymentViewModel(billingUrl)
        }
        requireViewById<TextView>(R.id.billing_link).text = billingUrl
        click(R.id.billing_link) { viewModel.onUrlClick() }
        click(R.id.back_button) { viewModel.onBackClick() }
        click(R.id.back_to_plans_button) { viewModel.onBackToPlansClick() }
        collect(viewModel.screenActionFlow) { action ->
            when (action) {
                is ScreenAction.UrlClick -> openUrl(action.url)
                ScreenAction.BackClick, ScreenAction.BackToPlansClick, ScreenAction.SubscriptionPurchaseLanded -> finish()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = viewModel.onBackClick()

    companion object {
        const val EXTRA_BILLING_URL = "billing_url"
    }
}
