package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Stand-in for the Compose node updater: applies values to the node being built.
public final class t6_2 {
    public static r_2 c(r_2 composer) {
        return composer;
    }

    public static void i(r_2 updater, Object value, Function2 setter) {
        setter.invoke(updater.current(), value);
    }

    public static void g(r_2 updater, Function2 block) {
        block.invoke(updater.current(), Unit.INSTANCE);
    }
}
