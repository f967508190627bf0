package com.ralmelix.gds.compose.component.infobox

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The colours of an info box, by its type.
 */
val InfoBoxData.colors: InfoBoxColors get() = InfoBoxColors(type)

class InfoBoxColors(private val type: InfoBoxData.InfoBoxType) {
    @Composable
    fun borderColor(): Color = when (type) {
        InfoBoxData.InfoBoxType.Empty -> InfoBoxBasicBorderColor()
        InfoBoxData.InfoBoxType.Info -> InfoBoxHighlightBorderColor()
        InfoBoxData.InfoBoxType.Warning -> InfoBoxWarningBorderColor()
        is InfoBoxData.InfoBoxType.Link -> parse(type.linkColor)
    }

    @Composable
    fun backgroundColor(): Color = when (type) {
        InfoBoxData.InfoBoxType.Empty -> InfoBoxBasicBackgroundColor()
        InfoBoxData.InfoBoxType.Info -> InfoBoxHighlightBackgroundColor()
        InfoBoxData.InfoBoxType.Warning -> InfoBoxWarningBackgroundColor()
        is InfoBoxData.InfoBoxType.Link -> parse(type.backgroundColor)
    }

    @Composable
    fun textColor(): Color = when (type) {
        InfoBoxData.InfoBoxType.Empty -> InfoBoxBasicPrimaryColor()
        InfoBoxData.InfoBoxType.Info -> InfoBoxHighlightPrimaryColor()
        InfoBoxData.InfoBoxType.Warning -> InfoBoxWarningPrimaryColor()
        is InfoBoxData.InfoBoxType.Link -> parse(type.textColor)
    }

    private fun parse(color: String) = Color(android.graphics.Color.parseColor(color))
}
