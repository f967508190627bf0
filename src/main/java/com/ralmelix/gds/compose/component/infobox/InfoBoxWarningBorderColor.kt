/*
 * Resolves the warning InfoBox border color from the red_100 color resource.
 */
package com.ralmelix.gds.compose.component.infobox

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.ralmelix.gds.GdsResources.GDSColorRes

/**
 * InfoBox warning 상태의 테두리 색상
 */
internal object InfoBoxWarningBorderColor {
    /**
     * The lookup goes through the current Context's resources, so configuration-qualified values
     * of red_100 apply.
     */
    @Composable
    operator fun invoke() = colorResource(GDSColorRes.red_100)
}
