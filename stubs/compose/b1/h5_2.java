package b1;

// Stand-in for the Compose Icon: records an icon leaf with its name and tint; mask bit 8 gives the tint its default.
public final class h5_2 {
    public static void e(p2.d_2 imageVector, String contentDescription, c2.m_2 modifier, long tint, androidx.compose.runtime.r_2 composer, int changed, int mask) {
        composer.emit("Icon " + imageVector + " tint=" + ((mask & 8) != 0 ? "default" : k2.r1_2.hex(tint)), modifier);
    }
}
