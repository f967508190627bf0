/*
 * Holds a popover's shown state in Compose state, so composables that read isVisible recompose
 * when it changes.
 */
package com.ralmelix.gds.compose.component.popover

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

@Stable
class PopoverVisibility(
    initialVisible: Boolean = false
) {
    var isVisible by mutableStateOf(initialVisible)
}
