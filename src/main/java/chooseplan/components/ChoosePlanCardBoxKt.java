/*
 * Draws a selectable plan card: a box with the card colour, a shape of radius 20, and a border
 * whose colour depends on selected, into which the caller's content is composed. Change flags for
 * the four parameters are merged into dirty first. Drawing is skipped when every slot reports
 * unchanged and composer.i() is true. A restart lambda is then registered with the original
 * arguments.
 */
package chooseplan.components;

import a0.b2_2;

import a3.s0_2;

import androidx.compose.foundation.b_2;
import androidx.compose.runtime.d5_2;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.g4_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t6_2;

import c2.j_2;

import h0.f_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import theme.AppTheme;

import u.d0_2;

import y3.h_2;

public abstract class ChoosePlanCardBoxKt {
    /**
     * Defaults bits 1, 2, 4 and 8 cover selected, onClick, modifier and content. Only the modifier
     * bit substitutes a value; the others only fill their flag slot, and onClick and content are
     * still null-checked.
     */
    public static final void ChoosePlanCardBox(final boolean selected, final Function0 onClick, c2.m_2 modifier, final Function3 content, r_2 parentComposer, final int changed, final int defaults) {
        int dirty;
        c2.m_2 currentModifier;
        long borderColor;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(content, "content");
        r_2 composer = parentComposer.h(2108733604);
        // The slots are 6 for selected (checked with composer.a), 48 for onClick (G), 384 for
        // modifier (W) and 3072 for content (G). Each slot records the high bit when the call
        // returns true and the low bit otherwise.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.a(selected) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int onClickDefault = defaults & 2;
        if (onClickDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.G(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
            currentModifier = modifier;
        } else if ((changed & 384) == 0) {
            currentModifier = modifier;
            dirty |= composer.W(currentModifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int contentDefault = defaults & 8;
        if (contentDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.G(content) ? 2048 : 1024;
        }
        // 1171 is 1024+128+16+2+1. The body runs unless bit 1 is clear, every slot holds its low
        // bit (total 1170) and composer.i() is true.
        if ((dirty & 1171) != 1170 || !composer.i()) {
            if (modifierDefault != 0) {
                currentModifier = c2.m_2.a_5;
            }
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(2108733604, dirty, -1, "com.server.auditor.ssh.client.ui.chooseplan.components.ChoosePlanCardBox (ChoosePlanCardBox.kt:24)");
            }
            f_2 shape = h0.g_2.c(h_2.m(20));
            // Each colour branch opens its own keyed group with X and closes it with R, so the two
            // branches never share group state.
            if (selected) {
                composer.X(-1203593020);
                borderColor = AppTheme.INSTANCE.getColors(composer, 6).getSelectedBorderColor();
                composer.R();
            } else {
                composer.X(-1203529594);
                borderColor = AppTheme.INSTANCE.getColors(composer, 6).getBorderColor();
                composer.R();
            }
            // The modifier chain starts from currentModifier and onClick in b_2.m. It then adds
            // the card colour with the shape, a width of 1 in borderColor with the same shape, and
            // finally 15. Each call wraps the previous result.
            c2.m_2 boxModifier = b2_2.n(d0_2.h(u.i_2.c(b_2.m(currentModifier, null, null, false, null, null, onClick, 28, null), AppTheme.INSTANCE.getColors(composer, 6).getCardColor(), shape), h_2.m(1), borderColor, shape), h_2.m(15));
            s0_2 measurePolicy = a0.e0_2.a(a0.i_2.a.h(), c2.c_2.a.k(), composer, 0);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
            f0_2 localMap = composer.s();
            c2.m_2 materialized = j_2.e(composer, boxModifier);
            androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.i_4;
            Function0 constructor = node.b();
            // This follows the same node-emission sequence as the benefit item: a guard on
            // composer.k(), then create or reuse, then the updater writes.
            if (composer.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            composer.J();
            if (composer.e()) {
                composer.f(constructor);
            } else {
                composer.t();
            }
            r_2 updater = t6_2.c(composer);
            t6_2.i(updater, measurePolicy, node.d());
            t6_2.i(updater, localMap, node.f());
            t6_2.i(updater, compositeKeyHash, node.c());
            t6_2.g(updater, node.a());
            t6_2.i(updater, materialized, node.e());
            // Shifting dirty by 6 moves content's slot from 1024/2048 down to 16/32 inside mask
            // 112, which is its second-parameter slot. The 6 marks the receiver as static. For
            // example, content bit 2048 gives 32 | 6 = 38.
            content.invoke(a0.i0_2.a, composer, Integer.valueOf(((dirty >> 6) & 112) | 6));
            composer.x();
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        } else {
            composer.M();
        }
        // The restart captures usedModifier as resolved above, together with the unchanged changed
        // and defaults.
        d5_2 scope = composer.l();
        if (scope != null) {
            final c2.m_2 usedModifier = currentModifier;
            scope.a((nextComposer, force) -> ChoosePlanCardBox$lambda$1(selected, onClick, usedModifier, content, changed, defaults, (r_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Recomposes with changed | 1 passed through g4_2.a and with the original defaults.
     */
    private static final Unit ChoosePlanCardBox$lambda$1(boolean selected, Function0 onClick, c2.m_2 modifier, Function3 content, int changed, int defaults, r_2 composer, int force) {
        ChoosePlanCardBox(selected, onClick, modifier, content, composer, g4_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
