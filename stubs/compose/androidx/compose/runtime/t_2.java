package androidx.compose.runtime;

// Stand-in for Compose composition tracing: no trace is ever in progress.
public final class t_2 {
    public static boolean k() {
        return false;
    }

    public static void p(int key, int dirty1, int dirty2, String info) { }

    public static void o() { }
}
