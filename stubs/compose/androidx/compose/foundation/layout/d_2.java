package androidx.compose.foundation.layout;

import c2.m_2;

// Stand-in for the Compose size modifiers; mask bit 1 gives the fraction its default (1).
public final class d_2 {
    public static m_2 p(m_2 modifier, float size) {
        return modifier.then("size(" + size + ")");
    }

    public static m_2 u(m_2 modifier, float width) {
        return modifier.then("width(" + width + ")");
    }

    public static m_2 h(m_2 modifier, float fraction, int mask, Object unused) {
        return modifier.then("fillMaxWidth(" + ((mask & 1) != 0 ? 1f : fraction) + ")");
    }
}
