package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

// Stand-in for the Compose restart scope: takes the block that would recompose a composable.
public interface d5_2 {
    void a(Function2 block);
}
