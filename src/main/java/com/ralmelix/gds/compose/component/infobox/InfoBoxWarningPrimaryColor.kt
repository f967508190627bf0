package com.ralmelix.gds.compose.component.infobox

import androidx.compose.runtime.Composable
import gds.theme.GDSColors

/**
 * InfoBox warning 상태의 주요 색상
 */
internal object InfoBoxWarningPrimaryColor {
    /**
     * Warning primary color from GDSColors; invoke requires a composable caller.
     */
    @Composable
    operator fun invoke() = GDSColors.red500()
}
