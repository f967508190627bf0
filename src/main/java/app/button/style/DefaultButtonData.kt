/*
 * Holds fallback button colors and minimum dimensions.
 */
package app.button.style

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralmelix.gds.compose.component.button.ContainerColors
import gds.theme.GDSColors

object DefaultButtonData {
    /**
     * The getter is composable and rebuilds the colors on each read, because the GDSColors calls
     * need composition; disabled colors are the enabled ones at 40% alpha.
     */
    val defaultColors: ContainerColors
        @Composable
        get() = ContainerColors(
            containerColor = GDSColors.white(),
            contentColor = GDSColors.gray900(),
            disabledContainerColor = GDSColors.white().copy(alpha = .4f),
            disabledContentColor = GDSColors.gray900().copy(alpha = .4f)
        )

    val defaultMinWidth: Dp = 60.dp
    val defaultMinHeight: Dp = 20.dp
}
