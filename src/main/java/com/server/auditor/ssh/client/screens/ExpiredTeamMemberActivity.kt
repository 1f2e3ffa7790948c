/*
 * Shows the team name the view model publishes and forwards notify-owner, logout and back presses
 * to it. The view model answers with screen actions: Close finishes, Logout signs out through
 * AppSettings, and NotifyTeamOwner opens a mail app addressed to the given email.
 */
package com.server.auditor.ssh.client.screens

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.ui.chooseplan.domain.ExpiredTeamMemberScreenViewModel
import navigation.ScreenAction

class ExpiredTeamMemberActivity : ViewModelActivity() {
    private lateinit var viewModel: ExpiredTeamMemberScreenViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_expired_team_member)
        viewModel = viewModel(ExpiredTeamMemberScreenViewModel::class.java) { ExpiredTeamMemberScreenViewModel() }
        click(R.id.notify_owner_button) { viewModel.onNotifyTeamOwnerButtonClick() }
        click(R.id.logout_button) { viewModel.onLogoutButtonClick() }
        collect(viewModel.teamNameFlow) { requireViewById<TextView>(R.id.team_name).text = it }
        collect(viewModel.screenActionFlow) { action ->
            when (action) {
                ScreenAction.Close -> finish()
                // logout only clears the stored credentials; it does not close this screen.
                ScreenAction.Logout -> logout()
                is ScreenAction.NotifyTeamOwner ->
                    startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${action.email}")))
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = viewModel.onBackButtonClick()
}
