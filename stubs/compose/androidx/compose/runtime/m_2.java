package androidx.compose.runtime;

// Stand-in for the Compose composables helpers: composite key hash and the invalid-applier failure.
public final class m_2 {
    public static long b(r_2 composer, int changed) {
        return System.identityHashCode(composer.current());
    }

    public static void d() {
        throw new IllegalStateException("Invalid applier");
    }
}
