package com.ralmelix.gds.compose.component.infobox

import androidx.compose.runtime.Composable
import gds.theme.GDSColors

/**
 * InfoBox basic 상태의 테두리 색상
 */
internal object InfoBoxBasicBorderColor {
    /**
     * Taken from GDSColors rather than a resource, yet still composable-only.
     */
    @Composable
    operator fun invoke() = GDSColors.gray200()
}
