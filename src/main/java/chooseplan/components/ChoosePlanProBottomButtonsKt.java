/*
 * Shows one full-width AccentButton chosen by the case of a ChoosePlanProButton, with the click
 * handler and content picked per case. ChoosePlanProBottomButtons packs a bit slot for each of its
 * four parameters into dirty. It then either runs the branch for the button or takes the else path
 * at the end. Last, it hands a lambda to the value from composer.l(), so
 * restartChoosePlanProBottomButtons can reach recomposeChoosePlanProBottomButtons, which calls it
 * again with i | 1 through g4_2.a. The monthly and yearly labels come from monthlyButtonContent
 * and yearlyButtonContent, which read the button's price.
 */
package chooseplan.components;

import a0.q2_2;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.d5_2;
import androidx.compose.runtime.g4_2;
import androidx.compose.runtime.r_2;

import b1.ng_2;

import buttons.AccentButtonKt;

import com.server.auditor.ssh.client.R;

import h3.h_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import plans.ChoosePlanProButton;

public abstract class ChoosePlanProBottomButtonsKt {

    // Called from the restart scope when the buttons have to be recomposed.
    public static Unit restartChoosePlanProBottomButtons(ChoosePlanProButton button, Function0 onBuyMonthly, Function0 onBuyYearly, Function0 onStayClick, int i, r_2 composer, int unused) {
        return recomposeChoosePlanProBottomButtons(button, onBuyMonthly, onBuyYearly, onStayClick, i, composer, unused);
    }

    /**
     * Shows one full-width AccentButton for the given ChoosePlanProButton case. Trial and
     * trial-only buttons get no-op handlers, and a case outside the five listed throws
     * NoWhenBranchMatchedException.
     */
    public static final void ChoosePlanProBottomButtons(ChoosePlanProButton button, Function0 onBuyMonthly, Function0 onBuyYearly, Function0 onStayClick, r_2 parentComposer, int i) {
        int dirty;
        Intrinsics.checkNotNullParameter(button, "button");
        Intrinsics.checkNotNullParameter(onBuyMonthly, "onBuyMonthly");
        Intrinsics.checkNotNullParameter(onBuyYearly, "onBuyYearly");
        Intrinsics.checkNotNullParameter(onStayClick, "onStayClick");
        r_2 composer = parentComposer.h(-2137599062);
        // The button's slot is bits 2 and 4. When i leaves that slot empty it is filled here: 4
        // when the check returns true, 2 when it returns false. Bit 8 of i picks W when clear and
        // G when set.
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? composer.W(button) : composer.G(button)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // Each later parameter takes the next three-bit slot: onBuyMonthly 16/32, onBuyYearly
        // 128/256, onStayClick 1024/2048. A slot already set in i is kept as passed.
        if ((i & 48) == 0) {
            dirty |= composer.G(onBuyMonthly) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.G(onBuyYearly) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composer.G(onStayClick) ? 2048 : 1024;
        }
        // 1171 is 1|2|16|128|1024 and 1170 is 2|16|128|1024, so the else branch needs bit 1 clear
        // and the low bit of every slot set. Example: a true check on onBuyMonthly puts 32 in its
        // slot and leaves 16 clear, so the masked value differs from 1170 and the branches run.
        if ((dirty & 1171) != 1170 || !composer.i()) {
            // The p call with the source string and the o call after the branches are both made
            // only when k() returns true.
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(-2137599062, dirty, -1, "com.server.auditor.ssh.client.ui.chooseplan.components.ChoosePlanProBottomButtons (ChoosePlanProBottomButtons.kt:26)");
            }
            // The trial-only, trial and stay cases are compared by equality with their INSTANCE
            // objects. Monthly and yearly are matched with instanceof because their branches read
            // getPrice from the cast value.
            if (Intrinsics.areEqual(button, ChoosePlanProButton.TrialOnlyButton.INSTANCE)) {
                // Each branch is bracketed by an X call with its own constant and a matching R
                // call. Keep each pair balanced, including in the branch that throws.
                composer.X(266678530);
                c2.m_2 fillWidth = d_2.h(c2.m_2.a_5, 0.0f, 1, null);
                composer.X(1849434622);
                // A new lambda is built and passed to u only when E() returns the same object as
                // r_2.a.a(). Otherwise the object E() returned is used as the handler.
                Object remembered = composer.E();
                if (remembered == r_2.a.a()) {
                    remembered = (Function0) () -> ignoreTrialOnlyClick();
                    composer.u(remembered);
                }
                composer.R();
                // 3510 is 6|48|384|3072, filling each of the first four three-bit slots.
                AccentButtonKt.AccentButton((Function0) remembered, fillWidth, false, ProButtonStyles.INSTANCE.trialOnlyButtonContent(), composer, 3510, 0);
                composer.R();
            } else if (Intrinsics.areEqual(button, ChoosePlanProButton.TrialButton.INSTANCE)) {
                composer.X(267030969);
                c2.m_2 fillWidth2 = d_2.h(c2.m_2.a_5, 0.0f, 1, null);
                composer.X(1849434622);
                Object remembered2 = composer.E();
                if (remembered2 == r_2.a.a()) {
                    remembered2 = (Function0) () -> ignoreTrialClick();
                    composer.u(remembered2);
                }
                composer.R();
                AccentButtonKt.AccentButton((Function0) remembered2, fillWidth2, false, ProButtonStyles.INSTANCE.trialButtonContent(), composer, 3510, 0);
                composer.R();
            } else if (Intrinsics.areEqual(button, ChoosePlanProButton.StayButton.INSTANCE)) {
                composer.X(267384648);
                // (dirty >> 9) & 14 moves onStayClick's 1024/2048 slot down to the first slot, so
                // 2048 becomes 4. 0xc30 is 48|3072 and fills the second and fourth slots.
                AccentButtonKt.AccentButton(onStayClick, d_2.h(c2.m_2.a_5, 0.0f, 1, null), false, ProButtonStyles.INSTANCE.stayButtonContent(), composer, (dirty >> 9) & 14 | 0xc30, 4);
                composer.R();
            } else if (button instanceof ChoosePlanProButton.MonthlyButton) {
                composer.X(267742140);
                // (dirty >> 3) & 14 moves onBuyMonthly's 16/32 slot to 2/4. The Function3 captures
                // button so monthlyButtonContent can read its price, and it is wrapped by v1.m_2.d
                // with the key that monthlyButtonContent also passes to p.
                AccentButtonKt.AccentButton(onBuyMonthly, d_2.h(c2.m_2.a_5, 0.0f, 1, null), false, v1.m_2.d(-732656106, true, new Function3() {
                    @Override
                    public Object invoke(Object rowScope, Object rowComposer, Object rowChanged) {
                        return monthlyButtonContent(button, (q2_2) rowScope, (r_2) rowComposer, ((Number) rowChanged).intValue());
                    }
                }, composer, 54), composer, (dirty >> 3) & 14 | 0xc30, 4);
                composer.R();
            } else {
                // Any value that is none of the five cases closes its X/R pair here before
                // throwing.
                if (!(button instanceof ChoosePlanProButton.YearlyButton)) {
                    composer.X(-1238323181);
                    composer.R();
                    throw new NoWhenBranchMatchedException();
                }
                composer.X(268386878);
                // (dirty >> 6) & 14 moves onBuyYearly's 128/256 slot to 2/4, so 256 becomes 4.
                AccentButtonKt.AccentButton(onBuyYearly, d_2.h(c2.m_2.a_5, 0.0f, 1, null), false, v1.m_2.d(1290843445, true, new Function3() {
                    @Override
                    public Object invoke(Object rowScope, Object rowComposer, Object rowChanged) {
                        return yearlyButtonContent(button, (q2_2) rowScope, (r_2) rowComposer, ((Number) rowChanged).intValue());
                    }
                }, composer, 54), composer, (dirty >> 6) & 14 | 0xc30, 4);
                composer.R();
            }
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        } else {
            // Reached only when the 1170 test matched and composer.i() returned true. No case
            // branch runs in this pass.
            composer.M();
        }
        // When l() returns null, no restart lambda is registered. Otherwise the lambda keeps the
        // same button, handlers and i.
        d5_2 updateScope = composer.l();
        if (updateScope != null) {
            updateScope.a((nextComposer, nextChanged) -> restartChoosePlanProBottomButtons(button, onBuyMonthly, onBuyYearly, onStayClick, i, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    private static final Unit ignoreTrialOnlyClick() {
        return Unit.INSTANCE;
    }

    private static final Unit ignoreTrialClick() {
        return Unit.INSTANCE;
    }

    /**
     * Only the MonthlyButton branch builds the Function3 that calls this, so the unchecked casts
     * to MonthlyButton hold.
     */
    private static final Unit monthlyButtonContent(ChoosePlanProButton button, q2_2 buttonScope, r_2 composer, int changed) {
        String label;
        Intrinsics.checkNotNullParameter(buttonScope, "$this$AccentTermiusButton");
        // changed & 17 equals 16 only when bit 1 is clear and bit 16 is set. Together with
        // composer.i() returning true, that skips building the label.
        if ((changed & 17) == 16 && composer.i()) {
            composer.M();
        } else {
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(-732656106, changed, -1, "com.server.auditor.ssh.client.ui.chooseplan.components.ChoosePlanProBottomButtons.<anonymous> (ChoosePlanProBottomButtons.kt:72)");
            }
            // When the price is blank, the plain buy_pro label is used with no price.
            if (StringsKt.isBlank(((ChoosePlanProButton.MonthlyButton) button).getPrice())) {
                composer.X(465825276);
                label = h_2.b(R.string.buy_pro, composer, 6);
                composer.R();
            } else {
                composer.X(465915393);
                // A non-blank price such as "4.99" is formatted into buy_pro_price_per_month. A
                // price of only spaces counts as blank and takes the buy_pro branch above.
                label = h_2.c(R.string.buy_pro_price_per_month, new Object[]{((ChoosePlanProButton.MonthlyButton) button).getPrice(), ((ChoosePlanProButton.MonthlyButton) button).getPrice()}, composer, 6);
                composer.R();
            }
            // The last argument, 262142, has bits 1 through 17 set and bit 0 clear. Its 17 set
            // bits match the 17 arguments after label, which are passed as null, zero or false.
            ng_2.j(label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Same steps as monthlyButtonContent, but for YearlyButton with buy_pro_price_per_year. It is
     * built only in the YearlyButton branch, so its casts hold.
     */
    private static final Unit yearlyButtonContent(ChoosePlanProButton button, q2_2 buttonScope, r_2 composer, int changed) {
        String label;
        Intrinsics.checkNotNullParameter(buttonScope, "$this$AccentTermiusButton");
        if ((changed & 17) == 16 && composer.i()) {
            composer.M();
        } else {
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(1290843445, changed, -1, "com.server.auditor.ssh.client.ui.chooseplan.components.ChoosePlanProBottomButtons.<anonymous> (ChoosePlanProBottomButtons.kt:92)");
            }
            // An empty or all-space yearly price falls back to the plain buy_pro label.
            if (StringsKt.isBlank(((ChoosePlanProButton.YearlyButton) button).getPrice())) {
                composer.X(-1620017539);
                label = h_2.b(R.string.buy_pro, composer, 6);
                composer.R();
            } else {
                composer.X(-1619927453);
                label = h_2.c(R.string.buy_pro_price_per_year, new Object[]{((ChoosePlanProButton.YearlyButton) button).getPrice(), ((ChoosePlanProButton.YearlyButton) button).getPrice()}, composer, 6);
                composer.R();
            }
            ng_2.j(label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        return Unit.INSTANCE;
    }

    private static final Unit recomposeChoosePlanProBottomButtons(ChoosePlanProButton button, Function0 onBuyMonthly, Function0 onBuyYearly, Function0 onStayClick, int i, r_2 composer, int unused) {
        // i | 1 sets bit 1 before g4_2.a. Setting bit 1 also makes the 1170 test in
        // ChoosePlanProBottomButtons fail, so the branches run.
        ChoosePlanProBottomButtons(button, onBuyMonthly, onBuyYearly, onStayClick, composer, g4_2.a(i | 1));
        return Unit.INSTANCE;
    }
}
