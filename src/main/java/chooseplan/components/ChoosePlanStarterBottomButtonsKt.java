package chooseplan.components;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.d5_2;
import androidx.compose.runtime.g4_2;
import androidx.compose.runtime.r_2;

import buttons.AccentButtonKt;

import nw.a_2;

import ow.t_2;

import plans.ChoosePlanStarterButton;

import zv.m0_2;

import zv.s_2;

public abstract class ChoosePlanStarterBottomButtonsKt {

    // Called from the restart scope when the buttons have to be recomposed.
    public static m0_2 restartChoosePlanStarterBottomButtons(ChoosePlanStarterButton button, a_2 onDowngradeClick, int i, r_2 composer, int unused) {
        return recomposeChoosePlanStarterBottomButtons(button, onDowngradeClick, i, composer, unused);
    }

    /**
     * DowngradeButton runs onDowngradeClick. ProgressButton and HiddenButton get no-op handlers,
     * and any other case throws s_2.
     */
    public static final void ChoosePlanStarterBottomButtons(ChoosePlanStarterButton button, a_2 onDowngradeClick, r_2 parentComposer, int i) {
        int dirty;
        t_2.g(button, "button");
        t_2.g(onDowngradeClick, "onDowngradeClick");
        r_2 composer = parentComposer.h(-1279858972);
        // Bit 8 of i chooses G over W for the button slot.
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? composer.W(button) : composer.G(button)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.G(onDowngradeClick) ? 32 : 16;
        }
        // 19 = 1|2|16. The body is skipped only when bit 0 is clear, neither slot holds 4 and i()
        // is true.
        if ((dirty & 19) != 18 || !composer.i()) {
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(-1279858972, dirty, -1, "com.server.auditor.ssh.client.ui.chooseplan.components.ChoosePlanStarterBottomButtons (ChoosePlanStarterBottomButtons.kt:24)");
            }
            if (t_2.c(button, ChoosePlanStarterButton.DowngradeButton.INSTANCE)) {
                composer.X(-1853752152);
                // (dirty >> 3) & 14 moves onDowngradeClick's slot down, so 32 becomes 4. 0xc30 =
                // 48 + 3072 gives slots two and four the value 6.
                AccentButtonKt.AccentButton(onDowngradeClick, d_2.h(c2.m_2.a_5, 0.0f, 1, null), false, ChoosePlanStarterBottomButtonsSingletons.INSTANCE.getDowngradePlanButtonLambda(), composer, (dirty >> 3) & 14 | 0xc30, 4);
                composer.R();
            } else if (t_2.c(button, ChoosePlanStarterButton.ProgressButton.INSTANCE)) {
                composer.X(-1853399000);
                c2.m_2 fillWidth = d_2.h(c2.m_2.a_5, 0.0f, 1, null);
                composer.X(1849434622);
                // The no-op is built only when E() returns the r_2.a.a() marker, then stored with
                // u; otherwise the stored one is reused.
                Object remembered = composer.E();
                if (remembered == r_2.a.a()) {
                    remembered = (a_2) () -> ignoreProgressClick();
                    composer.u(remembered);
                }
                composer.R();
                // 3510 = 6 + 48 + 384 + 3072, giving every argument slot the value 6.
                AccentButtonKt.AccentButton((a_2) remembered, fillWidth, false, ChoosePlanStarterBottomButtonsSingletons.INSTANCE.getIncludedLambda(), composer, 3510, 0);
                composer.R();
            } else {
                if (!t_2.c(button, ChoosePlanStarterButton.HiddenButton.INSTANCE)) {
                    // The group is closed before throwing so X and R stay paired on this path too.
                    composer.X(-1583820271);
                    composer.R();
                    throw new s_2();
                }
                composer.X(-1853042593);
                c2.m_2 fillWidth2 = d_2.h(c2.m_2.a_5, 0.0f, 1, null);
                composer.X(1849434622);
                Object remembered2 = composer.E();
                if (remembered2 == r_2.a.a()) {
                    remembered2 = (a_2) () -> ignoreHiddenClick();
                    composer.u(remembered2);
                }
                composer.R();
                AccentButtonKt.AccentButton((a_2) remembered2, fillWidth2, false, ChoosePlanStarterBottomButtonsSingletons.INSTANCE.getCurrentPlanLambda(), composer, 3510, 0);
                composer.R();
            }
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        } else {
            composer.M();
        }
        d5_2 updateScope = composer.l();
        if (updateScope != null) {
            updateScope.a((nextComposer, nextChanged) -> restartChoosePlanStarterBottomButtons(button, onDowngradeClick, i, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    private static final m0_2 ignoreProgressClick() {
        return m0_2.a;
    }

    private static final m0_2 ignoreHiddenClick() {
        return m0_2.a;
    }

    private static final m0_2 recomposeChoosePlanStarterBottomButtons(ChoosePlanStarterButton button, a_2 onDowngradeClick, int i, r_2 composer, int unused) {
        // Adds bit 0 to i before re-entering.
        ChoosePlanStarterBottomButtons(button, onDowngradeClick, composer, g4_2.a(i | 1));
        return m0_2.a;
    }
}
