package buttons;

import a0.n2_2;

import androidx.compose.foundation.b_2;
import androidx.compose.runtime.d5_2;
import androidx.compose.runtime.g4_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t6_2;

import c2.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public abstract class AccentButtonKt {
    /**
     * A clickable row holding content. Bit 4 of defaults gives enabled its default, true; a
     * disabled button does not run onClick.
     */
    public static final void AccentButton(final Function0 onClick, final c2.m_2 modifier, final boolean enabled, final Function3 content, r_2 parentComposer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(content, "content");
        r_2 composer = parentComposer.h(-1513437283);
        boolean currentEnabled = (defaults & 4) != 0 || enabled;
        // 24 = 8 + 16: onClickLabel and role take their defaults, enabled is passed on.
        c2.m_2 buttonModifier = b_2.m(modifier, null, null, currentEnabled, null, null, onClick, 24, null);
        androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.i_4;
        composer.J();
        if (composer.e()) {
            composer.f(node.b());
        } else {
            composer.t();
        }
        r_2 updater = t6_2.c(composer);
        t6_2.i(updater, n2_2.b(a0.i_2.a.g(), c2.c_2.a.l(), composer, 0), node.d());
        t6_2.i(updater, j_2.e(composer, buttonModifier), node.e());
        // content's slot moves from 3072 down to 112; the 6 fills the slot for the row scope.
        content.invoke(a0.r2_2.a, composer, Integer.valueOf(((changed >> 6) & 112) | 6));
        composer.x();
        d5_2 scope = composer.l();
        if (scope != null) {
            scope.a((nextComposer, force) -> AccentButton$lambda$0(onClick, modifier, enabled, content, changed, defaults, (r_2) nextComposer));
        }
    }

    private static final Unit AccentButton$lambda$0(Function0 onClick, c2.m_2 modifier, boolean enabled, Function3 content, int changed, int defaults, r_2 composer) {
        AccentButton(onClick, modifier, enabled, content, composer, g4_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
