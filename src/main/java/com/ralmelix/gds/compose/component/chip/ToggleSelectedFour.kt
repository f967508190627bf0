/*
 * Invoking it negates the Boolean held in the given MutableState, turning true into false and
 * back.
 */
package com.ralmelix.gds.compose.component.chip

import androidx.compose.runtime.MutableState

internal class ToggleSelectedFour(private val isSelectedState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        isSelectedState.value = !isSelectedState.value
    }
}
