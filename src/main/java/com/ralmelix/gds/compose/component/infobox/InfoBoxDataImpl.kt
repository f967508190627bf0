package com.ralmelix.gds.compose.component.infobox

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * Shape of the info box: 4dp rounded corners, shared by its border and background.
 */
internal object InfoBoxDataImpl {
    @Composable
    fun shape(): RoundedCornerShape = RoundedCornerShape(4.dp)
}
