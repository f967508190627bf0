/*
 * Wraps background-color resolution for an ImageDisplayContent in a lambda object, so callers get
 * a () -> Color? that they call when needed.
 */
package com.ebay.kr.auction.main.home.composable

import androidx.compose.ui.graphics.Color
import com.ebay.kr.mage.ui.common.ImageDisplayContent
import uiutil.ColorParser

internal class MakeLmoLabelColorLambda(
    private val idc: ImageDisplayContent,
    private val useDefaultBackground: Boolean
) : () -> Color? {
    /**
     * The elvis operator covers both a null backgroundColor and a failed parse. Either way the
     * result is the fixed color when useDefaultBackground is true, and null otherwise.
     */
    override fun invoke() = idc.backgroundColor
        ?.let { ColorParser.parseToComposeColorOrNull(it) }
        ?: if (useDefaultBackground) Color(0xFFF5F5F5) else null
}
