/*
 * Supplies one text style from composition, with no size input.
 */
package app.button.style

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

interface TextStyleProvider {
    @Composable
    fun getTextStyle(): TextStyle
}
