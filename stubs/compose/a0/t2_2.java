package a0;

// Stand-in for the Compose Spacer: records a spacer leaf.
public final class t2_2 {
    public static void a(c2.m_2 modifier, androidx.compose.runtime.r_2 composer, int changed) {
        composer.emit("Spacer", modifier);
    }
}
