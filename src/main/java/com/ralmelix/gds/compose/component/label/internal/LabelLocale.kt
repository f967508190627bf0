package com.ralmelix.gds.compose.component.label.internal

/**
 * Selects the ad label's string resource and its horizontal padding in ADLabel.
 */
internal enum class LabelLocale {
    KOR, ENG
}
