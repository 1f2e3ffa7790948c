package om;

// Stand-in for the Material theme colours: a primary fill and an outline.
public final class a_2 {
    public static final a_2 a = new a_2();

    public a_2 a(androidx.compose.runtime.r_2 composer, int changed) { return this; }
    public long t() { return 0xFF2F6FEBL; }
    public long w() { return 0xFF8B949EL; }
}
