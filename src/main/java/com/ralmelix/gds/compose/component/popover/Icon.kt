package com.ralmelix.gds.compose.component.popover

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

/**
 * Draws the drawable icon, tinted, at a square size.
 */
@Composable
fun Icon(icon: Int, tint: Color, size: Dp) {
    androidx.compose.material3.Icon(
        painter = painterResource(icon),
        contentDescription = null,
        tint = tint,
        modifier = Modifier.size(size)
    )
}
