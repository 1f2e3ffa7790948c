package qr;

// Stand-in for the Material icon set.
public final class t_2 {
    public static final t_2 a = new t_2();
}
