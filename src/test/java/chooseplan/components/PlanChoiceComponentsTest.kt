/*
 * Renders each plan-choice button and card composable under Robolectric and checks the text
 * output. It checks each case's label, whether its single clickable runs the right handler, and
 * the colours and sizes in the rendered modifier strings. Handlers only append a name to clicks,
 * so assertButton can compare the recorded list with the one expected handler. Each case renders
 * afresh through compose; the click list is the only shared state, and assertButton clears it
 * first.
 */
package chooseplan.components

import androidx.compose.runtime.r_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import plans.ChoosePlanButton
import plans.ChoosePlanProButton
import plans.ChoosePlanStarterButton

@RunWith(RobolectricTestRunner::class)
class PlanChoiceComponentsTest {
    /**
     * Click log shared by all cases; each handler appends its own name, in click order.
     */
    private val clicks = mutableListOf<String>()

    private fun handler(name: String): () -> Unit = { clicks += name }

    /**
     * Hands a new instance, made from the Robolectric application, to content and returns that
     * same instance, whose toString the assertions search.
     */
    private fun compose(content: (r_2) -> Unit) = r_2(RuntimeEnvironment.getApplication()).also(content)

    /** Asserts the button shows label, and that clicking it runs handler (or nothing when null: disabled). */
    private fun assertButton(composer: r_2, label: String, handler: String?) {
        clicks.clear()
        assertTrue(composer.toString(), composer.toString().contains("Text \"$label\""))
        // single() also fails the test when a case renders no clickable or more than one. The
        // result of click() must be true exactly when a handler is expected.
        assertEquals(handler != null, composer.clickables().single().click())
        assertEquals(listOfNotNull(handler), clicks)
    }

    private fun pro(button: ChoosePlanProButton) = compose {
        ChoosePlanProBottomButtonsKt.ChoosePlanProBottomButtons(button, handler("monthly"), handler("yearly"), handler("stay"), it, 0)
    }

    @Test
    fun monthlyButtonShowsPriceAndBuysMonthly() {
        assertButton(pro(ChoosePlanProButton.MonthlyButton("$4.99")), "Buy Pro for $4.99/month", "monthly")
    }

    @Test
    fun proCases() {
        assertButton(pro(ChoosePlanProButton.TrialOnlyButton), "Start free trial", null)
        assertButton(pro(ChoosePlanProButton.TrialButton), "Try Pro free", null)
        assertButton(pro(ChoosePlanProButton.StayButton), "Stay on Pro", "stay")
        assertButton(pro(ChoosePlanProButton.YearlyButton("$49.99")), "Buy Pro for $49.99/year", "yearly")
        // A blank or empty price drops the price part: " " and "" both give the bare label, while
        // "$4.99" above gives the monthly wording.
        assertButton(pro(ChoosePlanProButton.MonthlyButton(" ")), "Buy Pro", "monthly")
        assertButton(pro(ChoosePlanProButton.YearlyButton("")), "Buy Pro", "yearly")
    }

    @Test
    fun starterCases() {
        fun starter(button: ChoosePlanStarterButton) = compose {
            ChoosePlanStarterBottomButtonsKt.ChoosePlanStarterBottomButtons(button, handler("downgrade"), it, 0)
        }
        assertButton(starter(ChoosePlanStarterButton.DowngradeButton), "Downgrade to Starter", "downgrade")
        // The Starter progress and hidden cases still show a label, "Included" and "Your current
        // plan", but must ignore the click.
        assertButton(starter(ChoosePlanStarterButton.ProgressButton), "Included", null)
        assertButton(starter(ChoosePlanStarterButton.HiddenButton), "Your current plan", null)
    }

    @Test
    fun teamCases() {
        fun team(button: ChoosePlanButton) = compose {
            ChoosePlanTeamBottomButtonsKt.ChoosePlanTeamBottomButtons(button, handler("tryFree"), handler("buy"), it, 0)
        }
        // The trial length goes into the label: TryFree(7) reads "Try free for 7 days".
        assertButton(team(ChoosePlanButton.TryFree(7)), "Try free for 7 days", "tryFree")
        assertButton(team(ChoosePlanButton.CurrentPlan), "Your current plan", null)
        assertButton(team(ChoosePlanButton.Included), "Included", null)
        val withIcon = team(ChoosePlanButton.Buy(true))
        assertButton(withIcon, "Buy Team plan", "buy")
        // Only Buy(true) adds the launch icon; the output for Buy(false) must contain no icon text
        // at all.
        assertTrue(withIcon.toString().contains("Icon launch"))
        assertFalse(team(ChoosePlanButton.Buy(false)).toString().contains("Icon"))
    }

    @Test
    fun selectedCardAndCheckedMarkChangeTheirColours() {
        val content: (Any?, Any?, Any?) -> Unit = { _, _, _ -> }
        fun card(selected: Boolean) = compose { ChoosePlanCardBoxKt.ChoosePlanCardBox(selected, handler("card"), null, content, it, 0, 4) }
        // Selected and plain cards show the AppTheme selectedBorderColor and borderColor values,
        // both with border width 1.0.
        assertTrue(card(true).toString().contains("border(1.0, #FF2F6FEB"))
        assertTrue(card(false).toString().contains("border(1.0, #FF30363D"))
        fun mark(checked: Boolean) = compose { ChoosePlanCardCheckmarkKt.ChoosePlanCardCheckmark(checked, null, it, 0, 2) }.toString()
        // A checked mark has a transparent border, a circle filled with the bulletColor value and
        // a check icon. An unchecked mark has a coloured border, a transparent fill and no icon.
        assertTrue(mark(true).startsWith("Box(Center) .border(1.0, #00000000, Circle).background(#FF2F6FEB, Circle)"))
        assertTrue(mark(true).contains("Icon check"))
        assertTrue(mark(false).startsWith("Box(Center) .border(1.0, #FF8B949E, Circle).background(#00000000, Circle)"))
        assertFalse(mark(false).contains("Icon"))
    }

    @Test
    fun endOfTrialIconDefaultsToSize60AndShape15() {
        val icon = qr.e_2.a(qr.t_2.a)
        // With 0f and nulls for the optional arguments, the output must show the 60 size and the
        // 15 corner defaults.
        val defaults = compose { EndOfTrialIconKt.EndOfTrialIcon(icon, 0f, null, null, it, 0, 14) }.toString()
        assertTrue(defaults, defaults.contains(".clip(RoundedCorner(15.0))") && defaults.contains(".size(60.0)"))
        // Giving 80f and a shape built from 8f replaces both defaults.
        val given = compose { EndOfTrialIconKt.EndOfTrialIcon(icon, 80f, h0.g_2.c(8f), null, it, 0, 8) }.toString()
        assertTrue(given, given.contains(".clip(RoundedCorner(8.0))") && given.contains(".size(80.0)"))
    }
}
