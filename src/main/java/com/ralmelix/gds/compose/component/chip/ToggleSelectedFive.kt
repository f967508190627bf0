/*
 * A no-argument callback that flips the shared Boolean state each time it is invoked.
 */
package com.ralmelix.gds.compose.component.chip

import androidx.compose.runtime.MutableState

internal class ToggleSelectedFive(private val isSelectedState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        isSelectedState.value = !isSelectedState.value
    }
}
