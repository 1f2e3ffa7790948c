package h3;

import androidx.compose.runtime.r_2;

// Stand-in for Compose string resources: reads them from the composer's Context.
public final class h_2 {
    public static String b(int id, r_2 composer, int changed) {
        return composer.context.getString(id);
    }

    public static String c(int id, Object[] args, r_2 composer, int changed) {
        return composer.context.getString(id, args);
    }
}
