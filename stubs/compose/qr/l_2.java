package qr;

// Stand-in for the Material launch icon.
public final class l_2 {
    public static p2.d_2 a(t_2 icons) {
        return new p2.d_2("launch");
    }
}
