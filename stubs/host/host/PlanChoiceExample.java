package host;

import android.content.Context;

import androidx.compose.runtime.r_2;

import chooseplan.components.ChoosePlanCardBenefitItemKt;
import chooseplan.components.ChoosePlanCardBoxKt;
import chooseplan.components.ChoosePlanCardCheckmarkKt;
import chooseplan.components.ChoosePlanProBottomButtonsKt;
import chooseplan.components.ChoosePlanStarterBottomButtonsKt;
import chooseplan.components.ChoosePlanTeamBottomButtonsKt;
import chooseplan.components.EndOfTrialIconKt;
import chooseplan.components.EndOfTrialInfoContainerKt;

import java.io.PrintStream;
import java.util.function.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import plans.ChoosePlanButton;
import plans.ChoosePlanProButton;
import plans.ChoosePlanStarterButton;

/** Composes each plan-choice component for each of its cases, prints its tree and clicks its buttons. */
public final class PlanChoiceExample {
    public static void run(Context context, String monthlyPrice, String yearlyPrice, PrintStream out) {
        Function3 benefits = (scope, composer, changed) -> {
            ChoosePlanCardBenefitItemKt.ChoosePlanCardBenefitItem("Unlimited hosts", null, (r_2) composer, 0, 2);
            return Unit.INSTANCE;
        };
        show(context, out, "Benefit item", c -> ChoosePlanCardBenefitItemKt.ChoosePlanCardBenefitItem("Sync across devices", null, c, 0, 2));
        for (boolean selected : new boolean[] {true, false}) {
            show(context, out, "Card box, selected=" + selected, c -> ChoosePlanCardBoxKt.ChoosePlanCardBox(selected, handler(out, "onCardClick"), null, benefits, c, 0, 4));
        }
        for (boolean checked : new boolean[] {true, false}) {
            show(context, out, "Checkmark, checked=" + checked, c -> ChoosePlanCardCheckmarkKt.ChoosePlanCardCheckmark(checked, null, c, 0, 2));
        }
        ChoosePlanProButton[] proButtons = {ChoosePlanProButton.TrialOnlyButton.INSTANCE, ChoosePlanProButton.TrialButton.INSTANCE, ChoosePlanProButton.StayButton.INSTANCE,
                new ChoosePlanProButton.MonthlyButton(monthlyPrice), new ChoosePlanProButton.YearlyButton(yearlyPrice), new ChoosePlanProButton.MonthlyButton(" ")};
        for (ChoosePlanProButton button : proButtons) {
            show(context, out, "Pro " + button, c -> ChoosePlanProBottomButtonsKt.ChoosePlanProBottomButtons(button,
                    handler(out, "onBuyMonthly"), handler(out, "onBuyYearly"), handler(out, "onStayClick"), c, 0));
        }
        for (ChoosePlanStarterButton button : new ChoosePlanStarterButton[] {ChoosePlanStarterButton.DowngradeButton.INSTANCE,
                ChoosePlanStarterButton.ProgressButton.INSTANCE, ChoosePlanStarterButton.HiddenButton.INSTANCE}) {
            show(context, out, "Starter " + button, c -> ChoosePlanStarterBottomButtonsKt.ChoosePlanStarterBottomButtons(button, handler(out, "onDowngradeClick"), c, 0));
        }
        for (ChoosePlanButton button : new ChoosePlanButton[] {new ChoosePlanButton.TryFree(14), ChoosePlanButton.CurrentPlan.INSTANCE,
                new ChoosePlanButton.Buy(true), new ChoosePlanButton.Buy(false), ChoosePlanButton.Included.INSTANCE}) {
            show(context, out, "Team " + button, c -> ChoosePlanTeamBottomButtonsKt.ChoosePlanTeamBottomButtons(button, handler(out, "onTryFreeClick"), handler(out, "onBuyClick"), c, 0));
        }
        p2.d_2 icon = qr.l_2.a(qr.t_2.a);
        show(context, out, "End-of-trial icon, defaults", c -> EndOfTrialIconKt.EndOfTrialIcon(icon, 0f, null, null, c, 0, 14));
        show(context, out, "End-of-trial icon, size 80 and shape 8", c -> EndOfTrialIconKt.EndOfTrialIcon(icon, 80f, h0.g_2.c(8f), null, c, 0, 8));
        show(context, out, "End-of-trial info container", c -> EndOfTrialInfoContainerKt.EndOfTrialInfoContainer(null, null, benefits, c, 0, 3));
    }

    private static Function0 handler(PrintStream out, String name) {
        return () -> {
            out.println("clicked -> " + name);
            return Unit.INSTANCE;
        };
    }

    private static void show(Context context, PrintStream out, String title, Consumer<r_2> compose) {
        r_2 composer = new r_2(context);
        compose.accept(composer);
        out.println("== " + title);
        out.print(composer);
        for (c2.m_2 clickable : composer.clickables()) {
            if (!clickable.click()) out.println("disabled");
        }
    }
}
