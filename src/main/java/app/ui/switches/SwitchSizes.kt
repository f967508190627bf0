/*
 * Fixed switch dimensions in two presets; being a sealed interface of singleton objects, SMALL and
 * BASIC can be matched exhaustively in a when expression.
 */
package app.ui.switches

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

sealed interface SwitchSizes {
    val switchWidth: Dp
    val switchHeight: Dp
    val thumbDiameter: Dp
    val thumbIconSize: Dp

    /**
     * Height exceeds thumb diameter by 4dp here (20 vs 16), the same margin as BASIC (28 vs 24).
     */
    data object SMALL : SwitchSizes {
        override val switchWidth = 38.dp
        override val switchHeight = 20.dp
        override val thumbDiameter = 16.dp
        override val thumbIconSize = 12.dp
    }

    data object BASIC : SwitchSizes {
        override val switchWidth = 52.dp
        override val switchHeight = 28.dp
        override val thumbDiameter = 24.dp
        override val thumbIconSize = 16.dp
    }
}
