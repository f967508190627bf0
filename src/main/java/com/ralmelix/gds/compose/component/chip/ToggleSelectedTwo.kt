/*
 * Toggles the Boolean in its MutableState whenever it is called as a function.
 */
package com.ralmelix.gds.compose.component.chip

import androidx.compose.runtime.MutableState

internal class ToggleSelectedTwo(private val isSelectedState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        isSelectedState.value = !isSelectedState.value
    }
}
