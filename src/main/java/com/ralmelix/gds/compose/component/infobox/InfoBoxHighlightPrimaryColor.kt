package com.ralmelix.gds.compose.component.infobox

import androidx.compose.runtime.Composable
import gds.theme.GDSColors

/**
 * InfoBox highlight 상태의 주요 색상
 */
internal object InfoBoxHighlightPrimaryColor {
    /**
     * Highlight primary color; invoke makes the object itself callable in composition.
     */
    @Composable
    operator fun invoke() = GDSColors.blue500()
}
