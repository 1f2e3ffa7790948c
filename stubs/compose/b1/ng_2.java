package b1;

import androidx.compose.runtime.r_2;
import c2.m_2;

// Stand-in for the Compose Text: records a text leaf with its style; mask bits 1<<1 and 1<<17 give modifier and style their defaults.
public final class ng_2 {
    public static void j(String text, m_2 modifier, long color, Object autoSize, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object onTextLayout, Object style, r_2 composer, int changed, int changed1, int mask) {
        Object usedStyle = (mask & (1 << 17)) != 0 ? null : style;
        composer.emit("Text \"" + text + "\"" + (usedStyle == null ? "" : " style=" + usedStyle), (mask & 2) != 0 ? m_2.a_5 : modifier);
    }
}
