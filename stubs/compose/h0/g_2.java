package h0;

// Stand-in for the Compose rounded-corner shape makers.
public final class g_2 {
    public static f_2 c(float radius) {
        return new f_2("RoundedCorner(" + radius + ")");
    }

    public static f_2 f() {
        return new f_2("Circle");
    }
}
