package com.ralmelix.gds.compose.component.chip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * Contains the container color and content color of [Chip]
 *
 * @param [containerColor] container color of unselected, enabled chip
 * @param [selectedContainerColor] container color of selected chip
 * @param [disabledContainerColor] container color of disabled chip
 * @param [labelColor] label color of chip
 * @param [selectedLabelColor] label color of selected chip
 * @param [disabledLabelColor] label color of disabled chip
 */
@Immutable
data class ChipColors(
    val containerColor: Color,
    val selectedContainerColor: Color,
    val disabledContainerColor: Color,
    val labelColor: Color,
    val selectedLabelColor: Color,
    val disabledLabelColor: Color,
) {
    /**
     * Resolves the background [Color] for this [Chip] under different states.
     *
     * @param [enabled] Whether the [Chip] is enabled.
     * @param [selected] Whether the [Chip] is selected.
     * @return [Color] of this [Chip] of given states.
     */
    @Composable
    fun containerColor(enabled: Boolean, selected: Boolean): State<Color> {
        // Disabled wins over selection, so disabledContainerColor applies whether or not the chip
        // is selected.
        val targetColor = when {
            !enabled -> disabledContainerColor
            !selected -> containerColor
            else -> selectedContainerColor
        }

        // Returns one State across recompositions and only replaces its value, so readers always
        // get the current color.
        return rememberUpdatedState(newValue = targetColor)
    }

    /**
     * Resolves the label [Color] for this [Chip] under different states.
     *
     * @param [enabled] Whether the [Chip] is enabled.
     * @param [selected] Whether the [Chip] is selected.
     * @return [Color] of this [Chip] of given states.
     */
    @Composable
    fun labelColor(enabled: Boolean, selected: Boolean): State<Color> {
        // Same precedence as containerColor: disabled first, then unselected, then selected.
        val targetColor = when {
            !enabled -> disabledLabelColor
            !selected -> labelColor
            else -> selectedLabelColor
        }

        return rememberUpdatedState(newValue = targetColor)
    }
}
