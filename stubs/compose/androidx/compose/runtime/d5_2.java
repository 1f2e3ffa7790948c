package androidx.compose.runtime;

// Stand-in for the Compose restart scope: takes the block that would recompose a composable.
public interface d5_2 {
    void a(nw.p_2 block);
}
