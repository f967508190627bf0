/*
 * Defines a chip content slot whose composable content receives the active ChipStyle.
 */
package com.ralmelix.gds.compose.component.chip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable

@Immutable
interface ChipContentSlot {
    val content: @Composable (ChipStyle) -> Unit
}
