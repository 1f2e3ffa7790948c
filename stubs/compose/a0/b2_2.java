/*
 * Padding here is only text on the modifier chain; Compose's padding insets layout.
 */
package a0;

import c2.m_2;

// Stand-in for the Compose padding modifiers; each set mask bit gives that parameter its default (0).
public final class b2_2 {
    public static m_2 r(m_2 modifier, float start, float top, float end, float bottom, int mask, Object unused) {
        return modifier.then("padding(start=" + ((mask & 1) != 0 ? 0f : start) + ", top=" + ((mask & 2) != 0 ? 0f : top)
                + ", end=" + ((mask & 4) != 0 ? 0f : end) + ", bottom=" + ((mask & 8) != 0 ? 0f : bottom) + ")");
    }

    public static m_2 p(m_2 modifier, float horizontal, float vertical, int mask, Object unused) {
        return modifier.then("padding(horizontal=" + ((mask & 1) != 0 ? 0f : horizontal) + ", vertical=" + ((mask & 2) != 0 ? 0f : vertical) + ")");
    }

    public static m_2 n(m_2 modifier, float all) {
        return modifier.then("padding(" + all + ")");
    }
}
