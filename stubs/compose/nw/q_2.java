package nw;

// Stand-in for Kotlin's Function3.
public interface q_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
