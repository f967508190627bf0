/*
 * Declares how radio buttons obtain their text style and turn a RadioButtonColorSpec into concrete
 * RadioButtonColors during composition.
 */
package app.radiobutton

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

internal interface RadioButtonStyle {
	@Composable
	fun getTextStyle(): TextStyle

	@Composable
	fun resolveColors(colors: RadioButtonColorSpec): RadioButtonColors
}
