/*
 * Supplies the SwitchColors to use, and can only be called during composition.
 */
package app.ui.switches

import androidx.compose.runtime.Composable

interface SwitchColorsSource {
    @Composable fun colors(): SwitchColors
}
