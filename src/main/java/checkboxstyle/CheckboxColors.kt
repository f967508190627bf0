package checkboxstyle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * Colors of the checkbox box and its label under the enabled and checked states. Disabled wins
 * over checked.
 */
@Immutable
data class CheckboxColors(
    val checkedBackgroundColor: Color,
    val uncheckedBackgroundColor: Color,
    val checkedBorderColor: Color,
    val uncheckedBorderColor: Color,
    val disabledBackgroundColor: Color,
    val disabledBorderColor: Color,
    val textColor: Color,
    val disabledTextColor: Color,
) {
    @Composable
    fun backgroundColor(enabled: Boolean, checked: Boolean): State<Color> {
        val target = when {
            !enabled -> disabledBackgroundColor
            checked -> checkedBackgroundColor
            else -> uncheckedBackgroundColor
        }
        return rememberUpdatedState(target)
    }

    @Composable
    fun borderColor(enabled: Boolean, checked: Boolean): State<Color> {
        val target = when {
            !enabled -> disabledBorderColor
            checked -> checkedBorderColor
            else -> uncheckedBorderColor
        }
        return rememberUpdatedState(target)
    }

    @Composable
    fun textColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(if (enabled) textColor else disabledTextColor)
}
