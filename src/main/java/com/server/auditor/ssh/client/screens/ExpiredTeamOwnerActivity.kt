/*
 * Forwards renew, logout and back presses to its view model, which is built with the Application.
 * The screen then acts on the ExpiredTeamOwnerScreenAction the view model sends: Close finishes,
 * Logout clears the stored credentials, and OpenRenewPage opens its URL in a browser.
 */
package com.server.auditor.ssh.client.screens

import actions.ExpiredTeamOwnerScreenAction
import android.os.Bundle
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.ui.chooseplan.domain.ExpiredTeamOwnerScreenViewModel

class ExpiredTeamOwnerActivity : ViewModelActivity() {
    private lateinit var viewModel: ExpiredTeamOwnerScreenViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_expired_team_owner)
        viewModel = viewModel(ExpiredTeamOwnerScreenViewModel::class.java) { ExpiredTeamOwnerScreenViewModel(application) }
        click(R.id.renew_button) { viewModel.onRenewButtonClicked() }
        click(R.id.logout_button) { viewModel.onLogoutButtonClick() }
        collect(viewModel.screenActionFlow) { action ->
            when (action) {
                ExpiredTeamOwnerScreenAction.Close -> finish()
                // Only Close finishes the screen; Logout clears the credentials and leaves it
                // open.
                ExpiredTeamOwnerScreenAction.Logout -> logout()
                is ExpiredTeamOwnerScreenAction.OpenRenewPage -> openUrl(action.url)
            }
        }
    }

    /**
     * Back goes to the view model instead of finishing directly, so the view model decides whether
     * to close.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = viewModel.onBackButtonClick()
}
