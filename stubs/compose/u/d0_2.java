package u;

// Stand-in for the Compose border modifier.
public final class d0_2 {
    public static c2.m_2 h(c2.m_2 modifier, float width, long color, k2.o3_2 shape) {
        return modifier.then("border(" + width + ", " + k2.r1_2.hex(color) + ", " + shape + ")");
    }
}
