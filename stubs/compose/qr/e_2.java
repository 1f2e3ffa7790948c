package qr;

// Stand-in for the Material check icon.
public final class e_2 {
    public static p2.d_2 a(t_2 icons) {
        return new p2.d_2("check");
    }
}
