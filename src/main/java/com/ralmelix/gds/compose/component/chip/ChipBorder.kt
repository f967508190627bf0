package com.ralmelix.gds.compose.component.chip

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Contains the border specification of [Chip]
 *
 * @property [borderColor] Border color of unselected, enabled chip
 * @property [selectedBorderColor] Border color of selected chip
 * @property [disabledBorderColor] Border color of disabled chip
 * @property [borderWidth] Border width of unselected chip
 * @property [selectedBorderWidth] Border width of selected chip
 */
@Immutable
data class ChipBorder(
    val borderColor: Color,
    val selectedBorderColor: Color,
    val disabledBorderColor: Color,
    val borderWidth: Dp,
    val selectedBorderWidth: Dp,
) {
    /**
     * Resolves the [BorderStroke] for this [Chip] under different states.
     *
     * @param [enabled] Whether the [Chip] is enabled.
     * @param [selected] Whether the [Chip] is selected.
     * @return [BorderStroke] of this [Chip] of given states.
     */
    @Composable
    fun borderStroke(enabled: Boolean, selected: Boolean): State<BorderStroke> {
        // Disabled is checked first, so a disabled chip that is also selected gets
        // disabledBorderColor.
        val targetColor = when {
            !enabled -> disabledBorderColor
            selected -> selectedBorderColor
            else -> borderColor
        }
        // Width follows selection alone, so a disabled selected chip keeps selectedBorderWidth in
        // the disabled color.
        val border = BorderStroke(
            width = if (selected) selectedBorderWidth else borderWidth,
            color = targetColor
        )

        // Returns one State across recompositions and only replaces its value, so readers see the
        // latest stroke.
        return rememberUpdatedState(newValue = border)
    }
}
