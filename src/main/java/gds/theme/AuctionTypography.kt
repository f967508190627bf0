/*
 * Builds Compose TextStyles from Android XML text styles. Each public method picks a style and a
 * roundDp flag and passes them to toTextStyle. toTextStyle reads the style's text size and color
 * through a TypedArray and chooses the weight. Bold comes only from membership in systemBoldArray,
 * never from the style itself. Every call resolves against the current LocalContext theme and
 * LocalDensity, so it must run inside composition, and no result is cached.
 */
package gds.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.ralmelix.gds.GdsResources.GDSColorRes
import com.ralmelix.gds.GdsResources.StyleRes

object AuctionTypography : TextStyleProvider {

    /**
     * The attribute order fixes the TypedArray indexes: size is at 0 and color is at
     * INDEX_TEXT_COLOR, so reordering this array breaks both reads.
     */
    private val typoAttrs = intArrayOf(
        android.R.attr.textSize,
        android.R.attr.textColor,
        android.R.attr.fontFamily
    )

    private const val INDEX_TEXT_COLOR = 1

    /**
     * Styles listed here render with FontWeight.Bold; any style not listed gets FontWeight.Normal.
     */
    private val systemBoldArray = arrayOf(
        StyleRes.Display_24_SB,
        StyleRes.Heading_22_SB,
        StyleRes.Heading_20_SB,
        StyleRes.Heading_18_SB,
        StyleRes.Title_16_SB,
        StyleRes.Title_15_SB,
        StyleRes.Body_14_SB,
        StyleRes.Body_13_SB,
        StyleRes.Detail_12_SB,
        StyleRes.Caption_11_SB,
        StyleRes.Caption_10_SB,
    )

    @Composable
    fun body14GR(): TextStyle {
        return toTextStyle(
            false,
            StyleRes.Body_14_SR
        )
    }

    @Composable
    fun heading20GB(): TextStyle = toTextStyle(false, StyleRes.Heading_20_SB)

    @Composable
    fun heading18GB(): TextStyle = toTextStyle(false, StyleRes.Heading_18_SB)

    @Composable
    fun title16GB(): TextStyle = toTextStyle(false, StyleRes.Title_16_SB)

    @Composable
    fun toTextStyle(roundDp: Boolean, styleRes: Int): TextStyle {
        val hasBold = systemBoldArray.firstOrNull { it == styleRes }
        val fontWeight = if (hasBold != null && styleRes == hasBold)
            FontWeight.Bold
        else
            FontWeight.Normal
        // Resolves the style against the current context's theme. The array stays open until both
        // reads below are done and is recycled at the end.
        val typoTypedArray = LocalContext.current.obtainStyledAttributes(styleRes, typoAttrs)
        // If the style has no textColor, the palette's gray_900 is used instead.
        val color = typoTypedArray
            .getColor(
                INDEX_TEXT_COLOR,
                ContextCompat.getColor(
                    LocalContext.current,
                    GDSColorRes.gray_900
                )
            )
        val fontSize = LocalDensity.current.run {
            // getDimension returns pixels, already scaled by density and, for sp sizes, by font
            // scale; a style without textSize falls back to 10px.
            val pixelSize = typoTypedArray.getDimension(0, 10f)
            // Example with linear font scaling, density 2 and font scale 1.5: a 14sp style
            // resolves to 42px. toSp gives 14sp, which would draw at 42px again. Reading that as
            // 14dp and converting gives about 9.33sp, which draws at 28px, so roundDp keeps the
            // text at 14dp whatever the user's font scale.
            if (roundDp) {
                // the sp value is taken as a dp value and converted to sp again
                pixelSize.toSp().value.dp.toSp()
            } else {
                pixelSize.toSp()
            }
        }
        val textStyle = TextStyle(
            color = Color(color),
            fontSize = fontSize,
            fontWeight = fontWeight
        )
        // Recycled only after both size and color are read; the array must not be used after this.
        typoTypedArray.recycle()
        return textStyle
    }

    @Composable
    override fun titleStyle(): TextStyle {
        // Detail_12_SB is in systemBoldArray, so this title is bold, and with roundDp true it
        // ignores font scale.
        return toTextStyle(
            true,
            StyleRes.Detail_12_SB
        )
    }

    @Composable
    override fun subtitleStyle(): TextStyle {
        return toTextStyle(
            false,
            StyleRes.Heading_18_SR
        )
    }

    @Composable
    override fun bodyStyle(): TextStyle {
        return toTextStyle(
            true,
            StyleRes.Heading_22_SR
        )
    }

    @Composable
    override fun captionStyle(roundDp: Boolean): TextStyle {
        return toTextStyle(
            roundDp = roundDp,
            styleRes = StyleRes.Body_14_SB
        )
    }

    @Composable
    override fun labelStyle(roundDp: Boolean): TextStyle {
        return toTextStyle(roundDp, StyleRes.Detail_12_SR)
    }

    @Composable
    override fun overlineStyle(roundDp: Boolean): TextStyle {
        return toTextStyle(
            roundDp,
            StyleRes.Body_14_SR
        )
    }

    @Composable
    override fun buttonStyle(): TextStyle {
        return toTextStyle(
            false,
            styleRes = StyleRes.Caption_10_SR
        )
    }

    @Composable
    override fun displayStyle(): TextStyle {
        return toTextStyle(false, StyleRes.Heading_20_SR)
    }

    @Composable
    override fun secondaryStyle(): TextStyle {
        // Same arguments as compactStyle, so both return the same style.
        return toTextStyle(true, StyleRes.Caption_11_SR)
    }

    @Composable
    override fun hintStyle(): TextStyle {
        return toTextStyle(
            false,
            styleRes = StyleRes.Title_16_SR
        )
    }

    @Composable
    override fun compactStyle(): TextStyle {
        return toTextStyle(true, StyleRes.Caption_11_SR)
    }

    @Composable
    override fun emphasisStyle(roundDp: Boolean): TextStyle {
        return toTextStyle(
            roundDp,
            StyleRes.Caption_9_SR
        )
    }
}
