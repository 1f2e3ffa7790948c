/*
 * Holds one fixed palette and one text style, and returns the same instances on every call. The
 * card tests look for the selectedBorderColor and borderColor values in the rendered output.
 */
package theme

import androidx.compose.runtime.r_2

/** The plan-choice colours (ARGB) and text styles. */
object AppTheme {
    private val colors = AppColors(
        bulletColor = 0xFF2F6FEB,
        selectedBorderColor = 0xFF2F6FEB,
        borderColor = 0xFF30363D,
        cardColor = 0xFF161B22,
        iconBorder = 0xFF30363D,
        iconBackground = 0xFF21262D,
        containerBackground = 0xFF0D1117,
    )
    private val typography = AppTypography(itemTextStyle = TextStyle(fontSizeSp = 14, lineHeightSp = 20))

    /**
     * Both arguments are ignored, so the result never depends on composition state. Each Long
     * keeps its alpha byte, FF here, in the top bits.
     */
    fun getColors(composer: r_2, changed: Int): AppColors = colors

    fun getTypography(composer: r_2, changed: Int): AppTypography = typography
}

data class AppColors(
    val bulletColor: Long,
    val selectedBorderColor: Long,
    val borderColor: Long,
    val cardColor: Long,
    val iconBorder: Long,
    val iconBackground: Long,
    val containerBackground: Long,
)

data class AppTypography(val itemTextStyle: TextStyle)

data class TextStyle(val fontSizeSp: Int, val lineHeightSp: Int)
