/*
 * Supplies Compose's square-cornered RectangleShape as a single shared PopoverShape
 * implementation.
 */
package com.ralmelix.gds.compose.component.popover

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * 직사각형 Popover Shape.
 */
object RectanglePopoverShape : PopoverShape {
    override val shape: Shape = RectangleShape
}
