package com.ralmelix.gds.compose.component.infobox

import androidx.compose.runtime.Composable
import gds.theme.GDSColors

/**
 * InfoBox highlight 상태의 배경 색상
 */
internal object InfoBoxHighlightBackgroundColor {
    /**
     * Highlight background comes from GDSColors; callable only while composing.
     */
    @Composable
    operator fun invoke() = GDSColors.blue50()
}
