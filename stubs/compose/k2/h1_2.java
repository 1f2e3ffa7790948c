/*
 * Holds one colour for printing; this brush paints nothing.
 */
package k2;

// Stand-in for the Compose Brush: a solid colour brush.
public final class h1_2 {
    public static final a_2 b = new a_2();

    private final long color;

    private h1_2(long color) {
        this.color = color;
    }

    @Override
    public String toString() {
        return "Brush(" + r1_2.hex(color) + ")";
    }

    public static final class a_2 {
        public static h1_2 e(a_2 companion, long color, long start, long end, int tileMode, int mask, Object unused) {
            return new h1_2(color);
        }
    }
}
