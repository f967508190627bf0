/*
 * A reusable click callback that toggles the wrapped MutableState<Boolean> on every call.
 */
package com.ralmelix.gds.compose.component.chip

import androidx.compose.runtime.MutableState

internal class ToggleSelectedOne(private val isSelectedState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        isSelectedState.value = !isSelectedState.value
    }
}
