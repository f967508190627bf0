/*
 * Holds switch colours: the thumb colour is fixed, while trackColor, callable only during
 * composition, picks the checked or unchecked track colour and returns a State that
 * rememberUpdatedState keeps current on recomposition.
 */
package app.ui.switches

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

data class SwitchColors(
    private val checkedTrackColor: Color,
    private val uncheckedTrackColor: Color,
    val thumbColor: Color
) {

    @Composable
    fun trackColor(checked: Boolean): State<Color> {
        return rememberUpdatedState(if (checked) checkedTrackColor else uncheckedTrackColor)
    }
}
