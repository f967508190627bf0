/*
 * Implements TextStyleProvider as a singleton whose getTextStyle always throws
 * IllegalArgumentException and never returns a style.
 */
package com.ralmelix.gds.compose.component.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import app.button.style.TextStyleProvider

object ActionButtonDataImpl : TextStyleProvider {

    @Composable
    override fun getTextStyle(): TextStyle {
        throw IllegalArgumentException("Not supported ActionButton in Auction")
    }
}
