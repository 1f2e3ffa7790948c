/*
 * EndOfTrialWaitingForPaymentActivity opens UrlClick's URL and finishes on each of the other
 * three.
 */
package bq

sealed interface ScreenAction {
    data object SubscriptionPurchaseLanded : ScreenAction
    data object BackClick : ScreenAction
    data object BackToPlansClick : ScreenAction
    data class UrlClick(val url: String) : ScreenAction
}
