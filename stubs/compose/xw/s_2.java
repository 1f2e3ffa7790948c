package xw;

// Stand-in for Kotlin's StringsKt: hands on to kotlin-stdlib.
public final class s_2 {
    public static boolean n0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
