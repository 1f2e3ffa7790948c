package a0;

// Stand-in for the Compose RowScope instance.
public final class r2_2 implements q2_2 {
    public static final r2_2 a = new r2_2();
}
