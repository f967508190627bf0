/*
 * Resolves the warning InfoBox background color from the red_50 color resource.
 */
package com.ralmelix.gds.compose.component.infobox

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.ralmelix.gds.GdsResources.GDSColorRes

/**
 * InfoBox warning 상태의 배경 색상
 */
internal object InfoBoxWarningBackgroundColor {
    /**
     * The invoke operator lets callers write InfoBoxWarningBackgroundColor() like a plain function
     * call.
     */
    @Composable
    operator fun invoke() = colorResource(GDSColorRes.red_50)
}
