package a0;

// Stand-in for the Compose Box: its measure policy, and an empty box as a leaf.
public final class r_2 {
    public static a3.s0_2 i(c2.c_2 alignment, boolean propagateMinConstraints) {
        return new a3.s0_2("Box(" + alignment + ")");
    }

    public static void b(c2.m_2 modifier, androidx.compose.runtime.r_2 composer, int changed) {
        composer.emit("Box", modifier);
    }
}
