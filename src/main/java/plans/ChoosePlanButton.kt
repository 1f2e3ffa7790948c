/*
 * Team plan button states. The component test expects TryFree's day count in the label and Buy's
 * flag to switch an icon on or off.
 */
package plans

/** The Team plan's button cases. */
sealed class ChoosePlanButton {
    data class TryFree(val trialDays: Int) : ChoosePlanButton()
    data object CurrentPlan : ChoosePlanButton()
    data class Buy(val showIcon: Boolean) : ChoosePlanButton()
    data object Included : ChoosePlanButton()
}
