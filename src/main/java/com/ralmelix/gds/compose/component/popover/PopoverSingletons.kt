/*
 * Holds two identical composable lambdas that each draw the gds_x close icon with the
 * popover-close accessibility label.
 */
package com.ralmelix.gds.compose.component.popover

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ralmelix.gds.GdsResources

/**
 * Close icon content shared by the popover variants.
 */
object PopoverSingletons {
    /**
     * Created once as an object field, so every caller gets the same lambda instance.
     */
    val lambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(GdsResources.DrawableRes.gds_x),
            contentDescription = stringResource(
                GdsResources.GDSLabelResources.gds_accessibility_popover_close,
            ),
        )
    }

    /**
     * Same icon and content description as lambda1.
     */
    val lambda2: @Composable () -> Unit = {
        Icon(
            painter = painterResource(GdsResources.DrawableRes.gds_x),
            contentDescription = stringResource(
                GdsResources.GDSLabelResources.gds_accessibility_popover_close,
            ),
        )
    }
}
