package v1;

import kotlin.jvm.functions.Function3;

// Stand-in for Compose composable lambdas: the lambda is used as it is.
public final class m_2 {
    public static Function3 b(int key, boolean tracked, Function3 block) {
        return block;
    }

    public static Function3 d(int key, boolean tracked, Function3 block, androidx.compose.runtime.r_2 composer, int changed) {
        return block;
    }
}
