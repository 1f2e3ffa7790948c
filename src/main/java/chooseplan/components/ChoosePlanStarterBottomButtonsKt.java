/*
 * Shows one full-width AccentButton for a ChoosePlanStarterButton, with content taken from
 * ChoosePlanStarterBottomButtonsSingletons by case. ChoosePlanStarterBottomButtons builds bit
 * slots for its two parameters, runs the branch for the button or takes the else path, and then
 * registers a lambda. That lambda lets restartChoosePlanStarterBottomButtons reach
 * recomposeChoosePlanStarterBottomButtons, which calls it again with i | 1 through g4_2.a. Only
 * the downgrade case uses the caller's handler. The progress and hidden cases store lambdas that
 * call ignoreProgressClick and ignoreHiddenClick.
 */
package chooseplan.components;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.d5_2;
import androidx.compose.runtime.g4_2;
import androidx.compose.runtime.r_2;

import buttons.AccentButtonKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import plans.ChoosePlanStarterButton;

public abstract class ChoosePlanStarterBottomButtonsKt {

    // Called from the restart scope when the buttons have to be recomposed.
    public static Unit restartChoosePlanStarterBottomButtons(ChoosePlanStarterButton button, Function0 onDowngradeClick, int i, r_2 composer, int unused) {
        return recomposeChoosePlanStarterBottomButtons(button, onDowngradeClick, i, composer, unused);
    }

    /**
     * DowngradeButton runs onDowngradeClick. ProgressButton and HiddenButton get no-op handlers,
     * and any other case throws NoWhenBranchMatchedException.
     */
    public static final void ChoosePlanStarterBottomButtons(ChoosePlanStarterButton button, Function0 onDowngradeClick, r_2 parentComposer, int i) {
        int dirty;
        Intrinsics.checkNotNullParameter(button, "button");
        Intrinsics.checkNotNullParameter(onDowngradeClick, "onDowngradeClick");
        r_2 composer = parentComposer.h(-1279858972);
        if ((i & 6) == 0) {
            // The button's slot is 2 or 4 depending on the check result. Bit 8 of i picks W when
            // clear and G when set.
            dirty = (((i & 8) == 0 ? composer.W(button) : composer.G(button)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.G(onDowngradeClick) ? 32 : 16;
        }
        // 19 is 1|2|16 and 18 is 2|16. Example: a true button check gives dirty 4|16 = 20, and 20
        // & 19 = 16, not 18, so the branches run.
        if ((dirty & 19) != 18 || !composer.i()) {
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(-1279858972, dirty, -1, "com.server.auditor.ssh.client.ui.chooseplan.components.ChoosePlanStarterBottomButtons (ChoosePlanStarterBottomButtons.kt:24)");
            }
            // All three cases are compared by equality with their INSTANCE objects.
            if (Intrinsics.areEqual(button, ChoosePlanStarterButton.DowngradeButton.INSTANCE)) {
                composer.X(-1853752152);
                // (dirty >> 3) & 14 moves onDowngradeClick's 16/32 slot to 2/4, so 32 becomes 4.
                AccentButtonKt.AccentButton(onDowngradeClick, d_2.h(c2.m_2.a_5, 0.0f, 1, null), false, ChoosePlanStarterBottomButtonsSingletons.INSTANCE.getDowngradePlanButtonLambda(), composer, (dirty >> 3) & 14 | 0xc30, 4);
                composer.R();
            } else if (Intrinsics.areEqual(button, ChoosePlanStarterButton.ProgressButton.INSTANCE)) {
                composer.X(-1853399000);
                c2.m_2 fillWidth = d_2.h(c2.m_2.a_5, 0.0f, 1, null);
                composer.X(1849434622);
                // A lambda is built and passed to u only when E() returns r_2.a.a(). Otherwise the
                // object from E() is the handler.
                Object remembered = composer.E();
                if (remembered == r_2.a.a()) {
                    remembered = (Function0) () -> ignoreProgressClick();
                    composer.u(remembered);
                }
                composer.R();
                // 3510 is 6|48|384|3072, filling the first four slots. The content comes from
                // getIncludedLambda.
                AccentButtonKt.AccentButton((Function0) remembered, fillWidth, false, ChoosePlanStarterBottomButtonsSingletons.INSTANCE.getIncludedLambda(), composer, 3510, 0);
                composer.R();
            } else {
                // Any other value closes its X/R pair before throwing.
                if (!Intrinsics.areEqual(button, ChoosePlanStarterButton.HiddenButton.INSTANCE)) {
                    composer.X(-1583820271);
                    composer.R();
                    throw new NoWhenBranchMatchedException();
                }
                composer.X(-1853042593);
                c2.m_2 fillWidth2 = d_2.h(c2.m_2.a_5, 0.0f, 1, null);
                composer.X(1849434622);
                Object remembered2 = composer.E();
                if (remembered2 == r_2.a.a()) {
                    remembered2 = (Function0) () -> ignoreHiddenClick();
                    composer.u(remembered2);
                }
                composer.R();
                // HiddenButton shows the getCurrentPlanLambda content.
                AccentButtonKt.AccentButton((Function0) remembered2, fillWidth2, false, ChoosePlanStarterBottomButtonsSingletons.INSTANCE.getCurrentPlanLambda(), composer, 3510, 0);
                composer.R();
            }
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        } else {
            // Reached only when the 18 test matched and composer.i() returned true.
            composer.M();
        }
        d5_2 updateScope = composer.l();
        if (updateScope != null) {
            // The lambda is registered only when l() is not null, and it keeps the same button,
            // handler and i.
            updateScope.a((nextComposer, nextChanged) -> restartChoosePlanStarterBottomButtons(button, onDowngradeClick, i, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    private static final Unit ignoreProgressClick() {
        return Unit.INSTANCE;
    }

    private static final Unit ignoreHiddenClick() {
        return Unit.INSTANCE;
    }

    private static final Unit recomposeChoosePlanStarterBottomButtons(ChoosePlanStarterButton button, Function0 onDowngradeClick, int i, r_2 composer, int unused) {
        // i | 1 sets bit 1, so the 18 test fails on that call and the branches run.
        ChoosePlanStarterBottomButtons(button, onDowngradeClick, composer, g4_2.a(i | 1));
        return Unit.INSTANCE;
    }
}
