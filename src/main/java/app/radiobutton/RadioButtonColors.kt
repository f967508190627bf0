/*
 * Resolves the colors of a radio button from its enabled and selected flags, each getter wrapping
 * its pick in rememberUpdatedState so callers read a State that follows the latest value across
 * recompositions. The getters must be called from composition. equals and hashCode compare all
 * eight colors, so two instances built with the same colors count as equal.
 */
package app.radiobutton

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

class RadioButtonColors(
	private val selectedColor: Color,
	private val unselectedColor: Color,
	private val disabledSelectedColor: Color,
	private val disabledUnselectedColor: Color,
	private val backgroundColor: Color,
	private val disabledUnselectedBackgroundColor: Color,
	private val textColor: Color,
	private val disabledTextColor: Color
) {
	/**
	 * Each of the four flag combinations maps to its own color, e.g. enabled=false, selected=true
	 * gives disabledSelectedColor.
	 */
	@Composable
	fun radioColor(enabled: Boolean, selected: Boolean): State<Color> {
		return rememberUpdatedState(
			when {
				enabled && selected -> selectedColor
				enabled && !selected -> unselectedColor
				!enabled && selected -> disabledSelectedColor
				else -> disabledUnselectedColor
			}
		)
	}

	/**
	 * Only the disabled-and-unselected case changes the background; the other three states share
	 * backgroundColor.
	 */
	@Composable
	fun backgroundColor(enabled: Boolean, selected: Boolean): State<Color> {
		return rememberUpdatedState(
			if (!enabled && !selected) disabledUnselectedBackgroundColor else backgroundColor
		)
	}

	/**
	 * Selection does not affect text color; only the enabled flag does.
	 */
	@Composable
	fun textColor(enabled: Boolean): State<Color> {
		return rememberUpdatedState(
			if (enabled) textColor else disabledTextColor
		)
	}

	/**
	 * Compares field by field, returning false at the first differing color.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is RadioButtonColors) return false

		if (selectedColor != other.selectedColor) return false
		if (unselectedColor != other.unselectedColor) return false
		if (disabledSelectedColor != other.disabledSelectedColor) return false
		if (disabledUnselectedColor != other.disabledUnselectedColor) return false
		if (backgroundColor != other.backgroundColor) return false
		if (disabledUnselectedBackgroundColor != other.disabledUnselectedBackgroundColor) return false
		if (textColor != other.textColor) return false
		return disabledTextColor == other.disabledTextColor
	}

	/**
	 * Combines the same eight colors as equals, in the same order, with the multiplier 31, so
	 * equal instances hash alike.
	 */
	override fun hashCode(): Int {
		var result = selectedColor.hashCode()
		result = 31 * result + unselectedColor.hashCode()
		result = 31 * result + disabledSelectedColor.hashCode()
		result = 31 * result + disabledUnselectedColor.hashCode()
		result = 31 * result + backgroundColor.hashCode()
		result = 31 * result + disabledUnselectedBackgroundColor.hashCode()
		result = 31 * result + textColor.hashCode()
		result = 31 * result + disabledTextColor.hashCode()
		return result
	}

	override fun toString(): String {
		return "RadioButtonColors(" +
			"selectedColor=$selectedColor, " +
			"unselectedColor=$unselectedColor, " +
			"disabledSelectedColor=$disabledSelectedColor, " +
			"disabledUnselectedColor=$disabledUnselectedColor, " +
			"backgroundColor=$backgroundColor, " +
			"disabledUnselectedBackgroundColor=$disabledUnselectedBackgroundColor, " +
			"textColor=$textColor, " +
			"disabledTextColor=$disabledTextColor" +
			")"
	}
}
