package a0;

// Stand-in for the Compose Row measure policy.
public final class n2_2 {
    public static a3.s0_2 b(i_2.n_2 arrangement, c2.c_2 alignment, androidx.compose.runtime.r_2 composer, int changed) {
        return new a3.s0_2("Row(" + arrangement + ", " + alignment + ")");
    }
}
