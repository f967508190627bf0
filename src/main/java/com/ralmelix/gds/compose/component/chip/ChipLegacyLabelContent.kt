/*
 * Holds a caller-supplied composable that is given the ChipStyle and exposes it as the content of
 * a ChipContentSlot; deprecated in favour of ChipLabelContent implementations.
 */
package com.ralmelix.gds.compose.component.chip

import androidx.compose.runtime.Composable

@Deprecated(
    message = "\n" +
        "Use specific implementations of ChipLabelContent instead.\n" +
        "if you need to customize the label content please implement ChipLabelContent\n",
)
class ChipLegacyLabelContent(
    override val content: @Composable (chipStyle: ChipStyle) -> Unit
) : ChipContentSlot
