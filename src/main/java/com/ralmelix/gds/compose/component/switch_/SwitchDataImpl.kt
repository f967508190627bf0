/*
 * Supplies the switch palette from GDSColors: a red track when checked, a gray track when
 * unchecked, and a white thumb.
 */
package com.ralmelix.gds.compose.component.switch_

import androidx.compose.runtime.Composable
import app.ui.switches.SwitchColors
import app.ui.switches.SwitchColorsSource
import gds.theme.GDSColors

internal object SwitchDataImpl : SwitchColorsSource {
    @Composable
    override fun colors(): SwitchColors = SwitchColors(
        checkedTrackColor = GDSColors.red500(),
        uncheckedTrackColor = GDSColors.gray400(),
        thumbColor = GDSColors.white()
    )
}
