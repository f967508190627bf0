/*
 * Chooses button colors: the fixed Primary scheme, or Custom holding optional ContainerColors that
 * may be null.
 */
package com.ralmelix.gds.compose.component.button

sealed interface ButtonColorStyle {
    data object Primary : ButtonColorStyle

    data class Custom(private val colors: ContainerColors? = null) : ButtonColorStyle {
        fun getColors() = colors
    }
}
