/*
 * Supplies the Compose TextStyle for a heading size; callable only from composable code.
 */
package ui.heading

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

interface HeadingStyleProvider {
    @Composable
    fun resolveStyle(size: HeadingSize): TextStyle
}
