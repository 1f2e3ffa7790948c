package androidx.compose.runtime;

// Stand-in for the Compose changed-flags update: passes the flags through.
public final class g4_2 {
    public static int a(int flags) {
        return flags;
    }
}
