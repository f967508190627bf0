package textsize

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import uiutil.TextUnitUtil

/**
 * A text size given as the design's pixel value (dp at 1x), kept whatever the font scale (see
 * uiutil.TextUnitUtil).
 */
@Composable
fun pxToSpTextUnit(px: Int): TextUnit = TextUnitUtil.pxToSpTextUnit(px)
