/*
 * Its activity finishes on Close, signs out on Logout and opens OpenRenewPage's URL.
 */
package actions

sealed interface ExpiredTeamOwnerScreenAction {
    data object Close : ExpiredTeamOwnerScreenAction
    data object Logout : ExpiredTeamOwnerScreenAction
    data class OpenRenewPage(val url: String) : ExpiredTeamOwnerScreenAction
}
