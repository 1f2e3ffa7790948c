package v1;

// Stand-in for Compose composable lambdas: the lambda is used as it is.
public final class m_2 {
    public static nw.q_2 b(int key, boolean tracked, nw.q_2 block) {
        return block;
    }

    public static nw.q_2 d(int key, boolean tracked, nw.q_2 block, androidx.compose.runtime.r_2 composer, int changed) {
        return block;
    }
}
