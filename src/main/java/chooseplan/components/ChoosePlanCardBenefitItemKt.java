/*
 * Draws one benefit line for a plan card: a layout node whose children are a small bullet and the
 * given text, styled from AppTheme. The function first merges the caller's change flags and the
 * defaults mask into a local dirty value. It skips drawing when dirty shows nothing changed and
 * composer.i() allows it; otherwise it emits the node and its two children. Either way it ends by
 * registering a restart lambda that calls the function again with the same arguments.
 */
package chooseplan.components;

import a0.b2_2;
import a0.n2_2;
import a0.r2_2;

import a3.s0_2;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.d5_2;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.g4_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t6_2;

import b1.ng_2;

import c2.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import theme.AppTheme;

import y3.h_2;

public abstract class ChoosePlanCardBenefitItemKt {
    /**
     * text must be non-null, and the check below throws on null. Bit 1 of defaults marks text as
     * defaulted, and bit 2 makes the modifier fall back to c2.m_2.a_5.
     */
    public static final void ChoosePlanCardBenefitItem(final String text, c2.m_2 modifier, r_2 parentComposer, final int changed, final int defaults) {
        int dirty;
        c2.m_2 currentModifier;
        Intrinsics.checkNotNullParameter(text, "text");
        r_2 composer = parentComposer.h(-1797462415);
        // Mask 6 is the text slot of the flags. A defaulted text fills both bits. If the caller
        // left the slot clear, composer.W(text) decides between 4 (true) and 2 (false); otherwise
        // the caller's bits are kept.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.W(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Mask 48 is the modifier slot, filled the same way with 32 or 16. A defaulted modifier
        // fills the whole slot with 48.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            if ((changed & 48) == 0) {
                dirty |= composer.W(currentModifier) ? 32 : 16;
            }
        }
        // 19 keeps bit 1 and the low bit of each slot, so the test equals 18 only when bit 1 is
        // clear and both slots hold 2 and 16. For example, changed 0 with both W calls false gives
        // dirty 18.
        if ((dirty & 19) == 18 && composer.i()) {
            composer.M();
        } else {
            // The default modifier is substituted only on this path. A skipped pass keeps the
            // caller's value, and that value is what the restart lambda receives.
            if (modifierDefault != 0) {
                currentModifier = c2.m_2.a_5;
            }
            // Trace begin and end run only while t_2.k() is true, and they are paired at the end
            // of this branch.
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(-1797462415, dirty, -1, "com.server.auditor.ssh.client.ui.chooseplan.components.ChoosePlanCardBenefitItem (ChoosePlanCardBenefitItem.kt:26)");
            }
            s0_2 measurePolicy = n2_2.b(a0.i_2.a.g(), c2.c_2.a.l(), composer, 0);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
            f0_2 localMap = composer.s();
            c2.m_2 materialized = j_2.e(composer, currentModifier);
            androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.i_4;
            Function0 constructor = node.b();
            // A null composer.k() triggers m_2.d() before the node starts.
            if (composer.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            composer.J();
            // When composer.e() is true a new node is created through constructor; otherwise
            // composer.t() is called instead.
            if (composer.e()) {
                composer.f(constructor);
            } else {
                composer.t();
            }
            // The updater writes the measure policy, locals, key hash, node.a() and the
            // materialized modifier in this fixed order.
            r_2 updater = t6_2.c(composer);
            t6_2.i(updater, measurePolicy, node.d());
            t6_2.i(updater, localMap, node.f());
            t6_2.i(updater, compositeKeyHash, node.c());
            t6_2.g(updater, node.a());
            t6_2.i(updater, materialized, node.e());
            r2_2 rowScope = r2_2.a;
            c2.m_2.a_2 modifierCompanion = c2.m_2.a_5;
            float dotOffset = 7;
            // The dot modifier is built on the empty companion with the values 7, 7 and 3, so the
            // caller's modifier affects only the outer node.
            c2.m_2 dotModifier = d_2.p(b2_2.p(b2_2.r(modifierCompanion, 0.0f, h_2.m(dotOffset), 0.0f, 0.0f, 13, null), h_2.m(dotOffset), 0.0f, 2, null), h_2.m(3));
            AppTheme appTheme = AppTheme.INSTANCE;
            a0.r_2.b(u.i_2.c(dotModifier, appTheme.getColors(composer, 6).getBulletColor(), h0.g_2.f()), composer, 0);
            // (dirty & 14) forwards the text slot unchanged, and 48 marks the second argument, the
            // companion modifier, as static.
            ng_2.j(text, modifierCompanion, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, appTheme.getTypography(composer, 6).getItemTextStyle(), composer, (dirty & 14) | 48, 0, 131068);
            composer.x();
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        // composer.l() can be null, and then no restart is registered.
        d5_2 scope = composer.l();
        if (scope != null) {
            final c2.m_2 usedModifier = currentModifier;
            scope.a((nextComposer, force) -> ChoosePlanCardBenefitItem$lambda$1(text, usedModifier, changed, defaults, (r_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Re-enters with changed | 1 passed through g4_2.a, and with the same defaults so default
     * resolution repeats.
     */
    private static final Unit ChoosePlanCardBenefitItem$lambda$1(String text, c2.m_2 modifier, int changed, int defaults, r_2 composer, int force) {
        ChoosePlanCardBenefitItem(text, modifier, composer, g4_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
