/*
 * Resolves the highlight InfoBox border color from the blue_100 color resource.
 */
package com.ralmelix.gds.compose.component.infobox

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.ralmelix.gds.GdsResources.GDSColorRes

/**
 * InfoBox highlight 상태의 테두리 색상
 */
internal object InfoBoxHighlightBorderColor {
    /**
     * Only callable from composable code, since colorResource needs the composition's
     * LocalContext.
     */
    @Composable
    operator fun invoke() = colorResource(GDSColorRes.blue_100)
}
