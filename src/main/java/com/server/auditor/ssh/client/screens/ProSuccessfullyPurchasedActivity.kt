/*
 * Confirmation screen. The done button and the back key both go to the view model, and the
 * activity finishes only when the view model emits Finish.
 */
package com.server.auditor.ssh.client.screens

import actions.ProSuccessfullyPurchasedScreenAction
import android.os.Bundle
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.ui.chooseplan.domain.ProSuccessfullyPurchasedViewModel

class ProSuccessfullyPurchasedActivity : ViewModelActivity() {
    private lateinit var viewModel: ProSuccessfullyPurchasedViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pro_purchased)
        viewModel = viewModel(ProSuccessfullyPurchasedViewModel::class.java) { ProSuccessfullyPurchasedViewModel() }
        click(R.id.done_button) { viewModel.onDoneClick() }
        collect(viewModel.screenActionFlow) { action ->
            if (action == ProSuccessfullyPurchasedScreenAction.Finish) finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = viewModel.onBackClick()
}
