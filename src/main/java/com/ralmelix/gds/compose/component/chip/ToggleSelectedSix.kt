/*
 * Each invoke reads the current Boolean state and writes its opposite back.
 */
package com.ralmelix.gds.compose.component.chip

import androidx.compose.runtime.MutableState

internal class ToggleSelectedSix(private val isSelectedState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        isSelectedState.value = !isSelectedState.value
    }
}
