package c2;

// Stand-in for Compose modifier materializing: the chain is kept as it is.
public final class j_2 {
    public static m_2 e(androidx.compose.runtime.r_2 composer, m_2 modifier) {
        return modifier;
    }
}
