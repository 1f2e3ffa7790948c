/*
 * Finish is the only action; its activity closes when it arrives.
 */
package actions

sealed interface ProSuccessfullyPurchasedScreenAction {
    data object Finish : ProSuccessfullyPurchasedScreenAction
}
