package androidx.compose.foundation;

import c2.m_2;

import kotlin.jvm.functions.Function0;

// Stand-in for the Compose clickable modifier; mask bit 4 gives enabled its default (true).
public final class b_2 {
    public static m_2 m(m_2 modifier, Object interactionSource, Object indication, boolean enabled, String onClickLabel, Object role, Function0 onClick, int mask, Object unused) {
        return modifier.thenClickable(onClick, (mask & 4) != 0 || enabled);
    }
}
