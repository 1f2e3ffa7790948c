package h2;

// Stand-in for the Compose clip modifier.
public final class h_2 {
    public static c2.m_2 a(c2.m_2 modifier, k2.o3_2 shape) {
        return modifier.then("clip(" + shape + ")");
    }
}
