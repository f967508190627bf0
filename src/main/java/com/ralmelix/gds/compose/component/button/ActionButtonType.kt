/*
 * Describes the closed set of contents an action button can show: three text variants that each
 * carry an image position, plus Custom, which supplies its own composable.
 */
package com.ralmelix.gds.compose.component.button

import androidx.compose.runtime.Composable
import com.ralmelix.gds.compose.common.ImagePosition

sealed interface ActionButtonType {
    /**
     * GDSActionButton passes isAnimate on as the icon's isRotationAnimate flag.
     */
    data class Refresh(val text: CharSequence, val isAnimate: Boolean, val imagePosition: ImagePosition) :
        ActionButtonType

    data class Expand(val text: CharSequence, val isExpand: Boolean, val imagePosition: ImagePosition) :
        ActionButtonType

    data class Action(val text: CharSequence, val imagePosition: ImagePosition) : ActionButtonType
    data class Custom(val content: @Composable () -> Unit) : ActionButtonType
}
