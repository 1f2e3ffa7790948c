/*
 * A snapshot of plan fields; StateChange pairs an earlier snapshot with a later one.
 */
package subscription

data class SubscriptionState(
    val planType: String?,
    val isProModeActive: Boolean,
    val subscriptionPeriods: List<String>
)

data class StateChange(val previous: SubscriptionState, val current: SubscriptionState)
