package zv;

// Stand-in for Kotlin's Unit.
public final class m0_2 {
    public static final m0_2 a = new m0_2();
}
