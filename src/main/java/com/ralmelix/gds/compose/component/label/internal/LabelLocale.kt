/*
 * Language choice for ADLabel, which sets its string resource and horizontal padding.
 */
package com.ralmelix.gds.compose.component.label.internal

enum class LabelLocale {
    KOR, ENG
}
