package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.ralmelix.gds.GdsResources.StyleRes
import gds.theme.AuctionTypography

/**
 * Text styles of the small labels: Korean label text, and English label text, which may keep its
 * size in dp ([roundDp]) so the font scale does not change it.
 */
object LabelTypography {

    @Composable
    fun textStyle(): TextStyle = AuctionTypography.toTextStyle(false, StyleRes.Caption_10_SR)

    @Composable
    fun englishTextStyle(roundDp: Boolean): TextStyle = AuctionTypography.toTextStyle(roundDp, StyleRes.Caption_10_SR)
}
