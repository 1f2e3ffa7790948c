package a0;

// Stand-in for the Compose ColumnScope instance.
public final class i0_2 {
    public static final i0_2 a = new i0_2();
}
