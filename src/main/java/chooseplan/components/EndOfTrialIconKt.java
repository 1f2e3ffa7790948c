/*
 * Draws a vector image inside a shaped, bordered box with a background. EndOfTrialIcon first folds
 * its defaults mask into dirty. On the drawing path it fills in the default size, shape and
 * modifier, then builds the box modifier from clip, border, size and background. It opens a node
 * with J, writes its values through the t6_2 calls in a fixed order, adds the image as the child
 * and closes the node with x. The resolved values go into the restart lambda that leads to
 * recomposeEndOfTrialIcon.
 */
package chooseplan.components;

import a0.x_2;

import a3.s0_2;

import androidx.compose.runtime.d5_2;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.g4_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t6_2;

import b1.h5_2;

import c2.j_2;

import k2.h1_2;
import k2.o3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import p2.d_2;

import theme.AppTheme;

import u.d0_2;

import y3.h_2;

public abstract class EndOfTrialIconKt {

    // Called from the restart scope when the icon has to be recomposed.
    public static Unit restartEndOfTrialIcon(d_2 imageVector, float size, o3_2 shape, c2.m_2 modifier, int i, int defaults, r_2 composer, int unused) {
        return recomposeEndOfTrialIcon(imageVector, size, shape, modifier, i, defaults, composer, unused);
    }

    /**
     * Draws imageVector at 20 inside a box of `size`, clipped to `shape`, with a 1-wide border and
     * the theme's icon background. In defaults, 2 picks size 60, 4 picks the shape from
     * h0.g_2.c(15) and 8 picks Modifier a_5; bit 1 only forces imageVector's slot to 6.
     */
    public static final void EndOfTrialIcon(d_2 imageVector, float size, o3_2 shape, c2.m_2 modifier, r_2 parentComposer, int i, int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(imageVector, "imageVector");
        r_2 composer = parentComposer.h(2012357253);
        // For imageVector, size and modifier, a set defaults bit fills the slot with its full
        // value (6, 48 or 3072) without any check.
        if ((defaults & 1) != 0) {
            dirty = i | 6;
        } else if ((i & 6) == 0) {
            dirty = i | (composer.W(imageVector) ? 4 : 2);
        } else {
            dirty = i;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((i & 48) == 0) {
            dirty |= composer.b(size) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // The shape is checked only when defaults bit 4 is clear. Otherwise its slot gets 128.
            dirty |= (defaults & 4) == 0 && composer.W(shape) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((i & 3072) == 0) {
            dirty |= composer.W(modifier) ? 2048 : 1024;
        }
        float size2 = size;
        o3_2 shape2 = shape;
        c2.m_2 modifier2 = modifier;
        int flags = dirty;
        // 1171 is 1|2|16|128|1024. Example: a defaulted size puts 48 in its slot, and 48 & 1171 =
        // 16, so that slot alone does not force the branch.
        if ((flags & 1171) != 1170 || !composer.i()) {
            composer.H();
            // The defaults are filled in when bit 1 of i is clear or P() returns true. Otherwise M
            // is called and the passed values stay as they are.
            if ((i & 1) == 0 || composer.P()) {
                if ((defaults & 2) != 0) {
                    // The numbers 60 and 15 here, and 1 and 20 below, pass through h_2.m before
                    // use.
                    size2 = h_2.m(60);
                }
                if ((defaults & 4) != 0) {
                    shape2 = h0.g_2.c(h_2.m(15));
                    // -897 is ~896, which clears bits 128, 256 and 512, so the shape slot reads
                    // zero once the default shape takes its place.
                    flags &= -897;
                }
                if ((defaults & 8) != 0) {
                    modifier2 = c2.m_2.a_5;
                }
            } else {
                composer.M();
                if ((defaults & 4) != 0) {
                    flags &= -897;
                }
            }
            composer.y();
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(2012357253, flags, -1, "com.server.auditor.ssh.client.ui.chooseplan.components.EndOfTrialIcon (EndOfTrialIcon.kt:34)");
            }
            c2.c_2 contentAlignment = c2.c_2.a.e();
            // The modifier steps run in order: clip to shape2, then a border of width 1 in
            // getIconBorder with shape2, then size2 through d_2.p, then u.i_2.b with an h1_2 value
            // built from getIconBackground.
            c2.m_2 clipped = h2.h_2.a(c2.m_2.a_5, shape2);
            float borderWidth = h_2.m(1);
            AppTheme appTheme = AppTheme.INSTANCE;
            c2.m_2 boxModifier = u.i_2.b(androidx.compose.foundation.layout.d_2.p(d0_2.h(clipped, borderWidth, appTheme.getColors(composer, 6).getIconBorder(), shape2), size2),
                    h1_2.a_2.e(h1_2.b, appTheme.getColors(composer, 6).getIconBackground(), 0L, 0L, 0, 14, null), null, 0.0f, 6, null);
            s0_2 measurePolicy = a0.r_2.i(contentAlignment, false);
            // The hash, localMap and materialized modifier are read before J and written into the
            // node by the t6_2.i calls below.
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
            f0_2 localMap = composer.s();
            c2.m_2 materialized = j_2.e(composer, boxModifier);
            androidx.compose.ui.node.c_2.a_2 uiNode = androidx.compose.ui.node.c_2.i_4;
            Function0 constructor = uiNode.b();
            if (composer.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            composer.J();
            // composer.e() picks f(constructor), which gets the factory from uiNode.b(), or t().
            // The same writes follow either way.
            if (composer.e()) {
                composer.f(constructor);
            } else {
                composer.t();
            }
            // The writes target uiNode's d, f, c, a and e in that order. The a target goes through
            // t6_2.g with no value.
            r_2 updater = t6_2.c(composer);
            t6_2.i(updater, measurePolicy, uiNode.d());
            t6_2.i(updater, localMap, uiNode.f());
            t6_2.i(updater, compositeKeyHash, uiNode.c());
            t6_2.g(updater, uiNode.a());
            t6_2.i(updater, materialized, uiNode.e());
            x_2 boxScope = x_2.a;
            // The caller's modifier2 is used only on the inner image, sized 20, and never on the
            // box. flags & 0xe passes imageVector's slot, and 0x30 fills the second slot, where
            // null is passed.
            h5_2.e(imageVector, null, androidx.compose.foundation.layout.d_2.p(modifier2, h_2.m(20)), 0L, composer, flags & 0xe | 0x30, 8);
            // Pairs with the J call above.
            composer.x();
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        } else {
            composer.M();
        }
        float finalSize = size2;
        o3_2 finalShape = shape2;
        c2.m_2 finalModifier = modifier2;
        d5_2 updateScope = composer.l();
        if (updateScope != null) {
            // The restart captures the resolved size, shape and modifier with the original
            // defaults. The i | 1 added on restart steers the next pass into the keep branch
            // above.
            updateScope.a((nextComposer, nextChanged) -> restartEndOfTrialIcon(imageVector, finalSize, finalShape, finalModifier, i, defaults, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    private static final Unit recomposeEndOfTrialIcon(d_2 imageVector, float size, o3_2 shape, c2.m_2 modifier, int i, int defaults, r_2 composer, int unused) {
        // i | 1 sets bit 1 of i, which makes the 1171 test fail on that call.
        EndOfTrialIcon(imageVector, size, shape, modifier, composer, g4_2.a(i | 1), defaults);
        return Unit.INSTANCE;
    }
}
