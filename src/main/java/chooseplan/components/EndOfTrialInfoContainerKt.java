/*
 * Places caller-supplied content in a row inside a padded container with a rounded background.
 * EndOfTrialInfoContainer folds its defaults mask into dirty and, on the drawing path, fills in
 * the default arrangement and modifier. It then builds the container modifier and opens a node
 * with the policy from a0.e0_2.a. After writing the node's values, it invokes content with
 * a0.i0_2.a as its first argument and closes the node. A restart lambda sends the resolved
 * arrangement and modifier back through recomposeEndOfTrialInfoContainer.
 */
package chooseplan.components;

import a0.b2_2;

import a3.s0_2;

import androidx.compose.runtime.d5_2;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.g4_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t6_2;

import c2.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import theme.AppTheme;

import y3.h_2;

public abstract class EndOfTrialInfoContainerKt {

    // Called from the restart scope when the container has to be recomposed.
    public static Unit restartEndOfTrialInfoContainer(a0.i_2.n_2 horizontalArrangement, c2.m_2 modifier, Function3 content, int changed, int defaults, r_2 composer, int unused) {
        return recomposeEndOfTrialInfoContainer(horizontalArrangement, modifier, content, changed, defaults, composer, unused);
    }

    /**
     * Lays content out in a row, inside padding 25 around a container background with corner shape
     * 20. In defaults, 1 picks arrangement spacing 20, 2 picks Modifier a_5, and 4 marks
     * content's slot 384.
     */
    public static final void EndOfTrialInfoContainer(a0.i_2.n_2 horizontalArrangement, c2.m_2 modifier, Function3 content, r_2 parentComposer, int i, int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(content, "content");
        r_2 composer = parentComposer.h(-1124937780);
        // A set defaults bit fills the matching slot with 6, 48 or 384 without a check.
        if ((defaults & 1) != 0) {
            dirty = i | 6;
        } else if ((i & 6) == 0) {
            dirty = i | (composer.W(horizontalArrangement) ? 4 : 2);
        } else {
            dirty = i;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((i & 48) == 0) {
            dirty |= composer.W(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((i & 384) == 0) {
            dirty |= composer.G(content) ? 256 : 128;
        }
        a0.i_2.n_2 horizontalArrangement2 = horizontalArrangement;
        c2.m_2 modifier2 = modifier;
        int flags = dirty;
        // 147 is 1|2|16|128 and 146 is 2|16|128. The else branch needs bit 1 clear and all three
        // slots holding their low bit.
        if ((flags & 147) != 146 || !composer.i()) {
            // No bit of i is tested here, so a set defaults bit replaces the passed value on every
            // pass that reaches this branch, restarts included.
            if ((defaults & 1) != 0) {
                horizontalArrangement2 = a0.i_2.a.o(h_2.m(20));
            }
            if ((defaults & 2) != 0) {
                modifier2 = c2.m_2.a_5;
            }
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(-1124937780, flags, -1, "com.server.auditor.ssh.client.ui.chooseplan.components.EndOfTrialInfoContainer (EndOfTrialInfoContainer.kt:27)");
            }
            // The background, with the container color and corner shape 20, is applied to
            // modifier2 first, and padding 25 through b2_2.n comes after it.
            c2.m_2 containerModifier = b2_2.n(u.i_2.c(modifier2, AppTheme.INSTANCE.getColors(composer, 6).getContainerBackground(), h0.g_2.c(h_2.m(20))), h_2.m(25));
            // flags << 3 & 0x1c70 moves the arrangement slot into the second slot and the content
            // slot into the fourth, and drops the modifier slot. Example: arrangement 4 becomes
            // 32, and rowFlags >> 3 & 0xe turns it back into 4 for a0.e0_2.a.
            int rowFlags = flags << 3 & 0x1c70;
            s0_2 measurePolicy = a0.e0_2.a(horizontalArrangement2, c2.c_2.a.k(), composer, rowFlags >> 3 & 0xe);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
            f0_2 localMap = composer.s();
            c2.m_2 materialized = j_2.e(composer, containerModifier);
            androidx.compose.ui.node.c_2.a_2 uiNode = androidx.compose.ui.node.c_2.i_4;
            Function0 constructor = uiNode.b();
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
            t6_2.i(updater, measurePolicy, uiNode.d());
            t6_2.i(updater, localMap, uiNode.f());
            t6_2.i(updater, compositeKeyHash, uiNode.c());
            t6_2.g(updater, uiNode.a());
            t6_2.i(updater, materialized, uiNode.e());
            // rowFlags >> 6 & 0x70 puts content's bits into the second slot. Example: content 256
            // becomes 2048 in rowFlags, and 2048 >> 6 = 32. The 6 fills the first slot.
            content.invoke(a0.i0_2.a, composer, 6 | rowFlags >> 6 & 0x70);
            composer.x();
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        } else {
            // Reached only when the 146 test matched and composer.i() returned true.
            composer.M();
        }
        a0.i_2.n_2 finalArrangement = horizontalArrangement2;
        c2.m_2 finalModifier = modifier2;
        d5_2 updateScope = composer.l();
        if (updateScope != null) {
            // The restart passes the already resolved arrangement and modifier along with the
            // original defaults.
            updateScope.a((nextComposer, nextChanged) -> restartEndOfTrialInfoContainer(finalArrangement, finalModifier, content, i, defaults, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    private static final Unit recomposeEndOfTrialInfoContainer(a0.i_2.n_2 horizontalArrangement, c2.m_2 modifier, Function3 content, int changed, int defaults, r_2 composer, int unused) {
        // changed | 1 sets bit 1, so the 146 test fails on that call and the row is built.
        EndOfTrialInfoContainer(horizontalArrangement, modifier, content, composer, g4_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
