package a0;

// Stand-in for the Compose BoxScope instance.
public final class x_2 {
    public static final x_2 a = new x_2();
}
