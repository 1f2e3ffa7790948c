/*
 * Actions a screen may ask for; NotifyTeamOwner carries the owner's e-mail address.
 */
package navigation

sealed interface ScreenAction {
    data object Close : ScreenAction
    data object Logout : ScreenAction
    data class NotifyTeamOwner(val email: String) : ScreenAction
}
