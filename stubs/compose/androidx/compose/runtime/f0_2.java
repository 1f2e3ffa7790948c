package androidx.compose.runtime;

// Stand-in for the Compose composition-local map: an empty one.
public final class f0_2 {
    static final f0_2 EMPTY = new f0_2();
}
