package com.ralmelix.gds.compose.component.infobox

import androidx.compose.runtime.Composable
import gds.theme.GDSColors

/**
 * InfoBox basic 상태의 주요 색상
 */
internal object InfoBoxBasicPrimaryColor {
    /**
     * Call as InfoBoxBasicPrimaryColor() from composable code; it returns GDSColors.gray700().
     */
    @Composable
    operator fun invoke() = GDSColors.gray700()
}
