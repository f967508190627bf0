package com.ralmelix.gds.compose.component.popover

import androidx.compose.ui.graphics.Shape

/**
 * Popover 배경에 사용할 Shape 을 제공한다.
 */
interface PopoverShape {
    /**
     * Each implementation exposes one fixed shape for the popover background.
     */
    val shape: Shape
}
