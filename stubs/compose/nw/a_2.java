package nw;

// Stand-in for Kotlin's Function0.
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
