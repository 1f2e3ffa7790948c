package u;

import c2.m_2;
import k2.o3_2;

// Stand-in for the Compose background modifiers; mask bits 2 and 4 give shape and alpha their defaults.
public final class i_2 {
    public static m_2 c(m_2 modifier, long color, o3_2 shape) {
        return modifier.then("background(" + k2.r1_2.hex(color) + ", " + shape + ")");
    }

    public static m_2 b(m_2 modifier, k2.h1_2 brush, o3_2 shape, float alpha, int mask, Object unused) {
        return modifier.then("background(" + brush + ((mask & 2) != 0 ? "" : ", " + shape) + ", alpha=" + ((mask & 4) != 0 ? 1f : alpha) + ")");
    }
}
