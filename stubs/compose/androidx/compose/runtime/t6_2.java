package androidx.compose.runtime;

// Stand-in for the Compose node updater: applies values to the node being built.
public final class t6_2 {
    public static r_2 c(r_2 composer) {
        return composer;
    }

    public static void i(r_2 updater, Object value, nw.p_2 setter) {
        setter.invoke(updater.current(), value);
    }

    public static void g(r_2 updater, nw.p_2 block) {
        block.invoke(updater.current(), zv.m0_2.a);
    }
}
