package y3;

// Stand-in for the Compose Dp: a Dp is its float value.
public final class h_2 {
    public static float m(float value) {
        return value;
    }
}
