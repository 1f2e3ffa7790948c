/*
 * Shows the single full-width bottom action for a team plan, chosen by the ChoosePlanButton
 * variant. TryFree shows a trial-days label and calls onTryFreeClick. Buy shows a buy label, plus
 * an optional icon, and calls onBuyClick. CurrentPlan and Included show fixed labels with a
 * remembered no-op click. Any other value throws. Change flags are merged into dirty, and the
 * whole body can be skipped, after which a restart lambda is registered.
 */
package chooseplan.components;

import a0.q2_2;
import a0.t2_2;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.d5_2;
import androidx.compose.runtime.g4_2;
import androidx.compose.runtime.r_2;

import b1.h5_2;
import b1.ng_2;

import buttons.AccentButtonKt;

import com.server.auditor.ssh.client.R;

import h3.h_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import plans.ChoosePlanButton;

import qr.l_2;

public abstract class ChoosePlanTeamBottomButtonsKt {
    /**
     * All three arguments are null-checked. This function has no defaults mask, so every slot
     * comes only from changed or from composer checks.
     */
    public static final void ChoosePlanTeamBottomButtons(final ChoosePlanButton button, final Function0 onTryFreeClick, final Function0 onBuyClick, r_2 parentComposer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(button, "button");
        Intrinsics.checkNotNullParameter(onTryFreeClick, "onTryFreeClick");
        Intrinsics.checkNotNullParameter(onBuyClick, "onBuyClick");
        r_2 composer = parentComposer.h(-3304108);
        // The button slot is mask 6. With bit 8 of changed clear it is compared through
        // composer.W, otherwise through G, and the result records 4 when true and 2 when false.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.W(button) : composer.G(button)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.G(onTryFreeClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.G(onBuyClick) ? 256 : 128;
        }
        // 147 is 128+16+2+1. The body is skipped only when bit 1 is clear, all three slots hold
        // their low bits (146) and composer.i() is true.
        if ((dirty & 147) == 146 && composer.i()) {
            composer.M();
        } else {
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(-3304108, dirty, -1, "com.server.auditor.ssh.client.ui.chooseplan.components.ChoosePlanTeamBottomButtons (ChoosePlanTeamBottomButtons.kt:32)");
            }
            // Each variant branch opens a group with its own key and closes it with R before the
            // shared trace end, including the throwing branch.
            if (button instanceof ChoosePlanButton.TryFree) {
                composer.X(351784498);
                // The label lambda is wrapped by v1.m_2.d with a fixed key and true, and receives
                // flags 54 from this composer.
                AccentButtonKt.AccentButton(onTryFreeClick, d_2.h(c2.m_2.a_5, 0.0f, 1, null), false, v1.m_2.d(-491352401, true, new Function3() {
                    // innerChanged & 17 == 16 means bit 1 is clear with the low slot bit set, and
                    // the label is then skipped if innerComposer.i() allows it.
                    public final void content(q2_2 scope, r_2 innerComposer, int innerChanged) {
                        Intrinsics.checkNotNullParameter(scope, "$this$AccentTermiusButton");
                        if ((innerChanged & 17) == 16 && innerComposer.i()) {
                            innerComposer.M();
                            return;
                        }
                        if (androidx.compose.runtime.t_2.k()) {
                            androidx.compose.runtime.t_2.p(-491352401, innerChanged, -1, "com.server.auditor.ssh.client.ui.chooseplan.components.ChoosePlanTeamBottomButtons.<anonymous> (ChoosePlanTeamBottomButtons.kt:40)");
                        }
                        // getTrialDays() fills both format arguments of the resource string, and
                        // the cast is safe because this lambda is built only in the TryFree
                        // branch.
                        ng_2.j(h_2.c(R.string.end_of_trial_try_free_for_n_days, new Object[]{((ChoosePlanButton.TryFree) button).getTrialDays(), ((ChoosePlanButton.TryFree) button).getTrialDays()}, innerComposer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 0, 0, 262142);
                        if (androidx.compose.runtime.t_2.k()) {
                            androidx.compose.runtime.t_2.o();
                        }
                    }

                    @Override // Function3
                    public Object invoke(Object scope, Object innerComposer, Object innerChanged) {
                        content((q2_2) scope, (r_2) innerComposer, ((Number) innerChanged).intValue());
                        return Unit.INSTANCE;
                    }
                }, composer, 54), composer, ((dirty >> 3) & 14) | 3120, 4);
                composer.R();
            } else if (Intrinsics.areEqual(button, ChoosePlanButton.CurrentPlan.INSTANCE)) {
                composer.X(352266703);
                c2.m_2 fillWidth = d_2.h(c2.m_2.a_5, 0.0f, 1, null);
                // Remembered no-op click handler
                composer.X(1849434622);
                Object remembered = composer.E();
                // The stored value is compared by identity with r_2.a.a(). Only on that match is a
                // lambda created and stored with composer.u, so later passes reuse the same
                // instance from E().
                if (remembered == r_2.a.a()) {
                    remembered = (Function0) () -> ChoosePlanTeamBottomButtons$lambda$0();
                    composer.u(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.R();
                // 3510 is 3072+384+48+6, which marks all four argument slots as static, since both
                // the click handler and the label are stable.
                AccentButtonKt.AccentButton(onClick, fillWidth, false, ChoosePlanTeamBottomButtonsSingletons.INSTANCE.getCurrentPlanLambda(), composer, 3510, 0);
                composer.R();
            } else if (button instanceof ChoosePlanButton.Buy) {
                composer.X(352634735);
                AccentButtonKt.AccentButton(onBuyClick, d_2.h(c2.m_2.a_5, 0.0f, 1, null), false, v1.m_2.d(1301769895, true, new Function3() {
                    public final void content(q2_2 scope, r_2 innerComposer, int innerChanged) {
                        Intrinsics.checkNotNullParameter(scope, "$this$AccentTermiusButton");
                        if ((innerChanged & 17) == 16 && innerComposer.i()) {
                            innerComposer.M();
                            return;
                        }
                        if (androidx.compose.runtime.t_2.k()) {
                            androidx.compose.runtime.t_2.p(1301769895, innerChanged, -1, "com.server.auditor.ssh.client.ui.chooseplan.components.ChoosePlanTeamBottomButtons.<anonymous> (ChoosePlanTeamBottomButtons.kt:69)");
                        }
                        ng_2.j(h_2.b(R.string.buy_team_plan, innerComposer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 0, 0, 262142);
                        // When getShowIcon() is true, two more children follow the text: t2_2.a
                        // with d_2.u(10), then h5_2.e with l_2.a(qr.t_2.a) and d_2.p(14).
                        if (((ChoosePlanButton.Buy) button).getShowIcon()) {
                            t2_2.a(d_2.u(c2.m_2.a_5, y3.h_2.m(10)), innerComposer, 6);
                            h5_2.e(l_2.a(qr.t_2.a), null, d_2.p(c2.m_2.a_5, y3.h_2.m(14)), 0L, innerComposer, 432, 8);
                        }
                        if (androidx.compose.runtime.t_2.k()) {
                            androidx.compose.runtime.t_2.o();
                        }
                    }

                    @Override // Function3
                    public Object invoke(Object scope, Object innerComposer, Object innerChanged) {
                        content((q2_2) scope, (r_2) innerComposer, ((Number) innerChanged).intValue());
                        return Unit.INSTANCE;
                    }
                }, composer, 54), composer, ((dirty >> 6) & 14) | 3120, 4);
                composer.R();
            } else if (Intrinsics.areEqual(button, ChoosePlanButton.Included.INSTANCE)) {
                composer.X(353331832);
                c2.m_2 fillWidth = d_2.h(c2.m_2.a_5, 0.0f, 1, null);
                // Remembered no-op click handler
                composer.X(1849434622);
                Object remembered = composer.E();
                if (remembered == r_2.a.a()) {
                    remembered = (Function0) () -> ChoosePlanTeamBottomButtons$lambda$1();
                    composer.u(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.R();
                AccentButtonKt.AccentButton(onClick, fillWidth, false, ChoosePlanTeamBottomButtonsSingletons.INSTANCE.getIncludedLambda(), composer, 3510, 0);
                composer.R();
            } else {
                composer.X(1119726151);
                composer.R();
                throw new NoWhenBranchMatchedException();
            }
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        d5_2 scope = composer.l();
        if (scope != null) {
            scope.a((nextComposer, force) -> ChoosePlanTeamBottomButtons$lambda$2(button, onTryFreeClick, onBuyClick, changed, (r_2) nextComposer, (Integer) force));
        }
    }

    /**
     * A no-op click target used only for the CurrentPlan button.
     */
    private static final Unit ChoosePlanTeamBottomButtons$lambda$0() {
        return Unit.INSTANCE;
    }

    /**
     * A no-op click target used only for the Included button.
     */
    private static final Unit ChoosePlanTeamBottomButtons$lambda$1() {
        return Unit.INSTANCE;
    }

    /**
     * Re-enters with changed | 1 passed through g4_2.a and the same three arguments.
     */
    private static final Unit ChoosePlanTeamBottomButtons$lambda$2(ChoosePlanButton button, Function0 onTryFreeClick, Function0 onBuyClick, int changed, r_2 composer, int force) {
        ChoosePlanTeamBottomButtons(button, onTryFreeClick, onBuyClick, composer, g4_2.a(changed | 1));
        return Unit.INSTANCE;
    }
}
