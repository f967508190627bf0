/*
 * Flips the shared selection state on each call, so repeated calls alternate between true and
 * false.
 */
package com.ralmelix.gds.compose.component.chip

import androidx.compose.runtime.MutableState

private class ChipSelectionToggleActionCopy(
    private val isSelected: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isSelected.value = !isSelected.value
    }
}
