package ow;

// Stand-in for Kotlin's Intrinsics: hands on to kotlin-stdlib.
public final class t_2 {
    public static void g(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean c(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
