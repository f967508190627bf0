/*
 * Text size choices for BasicLabel, each mapped to one TextStyleProvider style.
 */
package com.ralmelix.gds.compose.component.label.internal

enum class LabelTextSize {
    Detail12SR,
    Caption10SR,
}
