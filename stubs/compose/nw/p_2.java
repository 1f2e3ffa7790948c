package nw;

// Stand-in for Kotlin's Function2.
public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
