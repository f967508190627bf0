/*
 * Resolves the basic InfoBox background color from the gray_50 color resource.
 */
package com.ralmelix.gds.compose.component.infobox

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.ralmelix.gds.GdsResources.GDSColorRes

/**
 * InfoBox basic 상태의 배경 색상
 */
internal object InfoBoxBasicBackgroundColor {
    /**
     * Composable because colorResource reads resources through the current composition's Context.
     */
    @Composable
    operator fun invoke() = colorResource(GDSColorRes.gray_50)
}
