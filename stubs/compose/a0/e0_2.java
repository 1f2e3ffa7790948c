package a0;

// Stand-in for the Compose Column measure policy.
public final class e0_2 {
    public static a3.s0_2 a(i_2.n_2 arrangement, c2.c_2 alignment, androidx.compose.runtime.r_2 composer, int changed) {
        return new a3.s0_2("Column(" + arrangement + ", " + alignment + ")");
    }
}
