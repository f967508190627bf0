/*
 * Distinguishes basic styling from a Custom spec carrying optional RadioButtonColors.
 */
package app.radiobutton

sealed interface RadioButtonColorSpec {
	data object Basic : RadioButtonColorSpec
	data class Custom(val colors: RadioButtonColors? = null) : RadioButtonColorSpec
}
