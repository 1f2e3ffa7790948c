package plans

/** The Starter plan's button cases. */
sealed class ChoosePlanStarterButton {
    data object DowngradeButton : ChoosePlanStarterButton()
    data object ProgressButton : ChoosePlanStarterButton()
    data object HiddenButton : ChoosePlanStarterButton()
}
