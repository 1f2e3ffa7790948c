/*
 * Pro plan button states. In the component test both trial cases are disabled, and a blank price
 * is dropped from the Buy label.
 */
package plans

/** The Pro plan's button cases. */
sealed class ChoosePlanProButton {
    data object TrialOnlyButton : ChoosePlanProButton()
    data object TrialButton : ChoosePlanProButton()
    data object StayButton : ChoosePlanProButton()
    data class MonthlyButton(val price: String) : ChoosePlanProButton()
    data class YearlyButton(val price: String) : ChoosePlanProButton()
}
