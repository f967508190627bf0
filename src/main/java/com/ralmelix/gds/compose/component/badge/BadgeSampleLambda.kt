/*
 * Lays out five sample badges top to bottom, aligned to the start, one per BadgeData variant, so
 * each style can be previewed side by side.
 */
package com.ralmelix.gds.compose.component.badge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.ralmelix.gds.GdsResources
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl
import gds.theme.TextStyleProvider

@Composable
fun BadgeSample() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The CTA badge passes the body style, which replaces the emphasis style that CTA falls
        // back to when no style is given.
        GDSBadge(BadgeData.BasicBadge(
            BadgeType.BasicType.CTA(
                GDSDataFactoryImpl.create(TextStyleProvider::class.java).bodyStyle()
            )
        ))

        GDSBadge(
            BadgeData.BasicBadge(BadgeType.BasicType.Primary())
        )

        GDSBadge(
            BadgeData.CustomizedBadge(GdsResources.DrawableRes2.gds_box_fast)
        )

        GDSBadge(
            BadgeData.DotBadge()
        )
        // Green becomes the dot's fill through color(), and the pink resource becomes its stroke
        // through secondaryColor(); colorResource is composable, so it must resolve here during
        // composition.
        GDSBadge(
            BadgeData.DotBadge(BadgeType.DotType.Basic(
                Color.Green,
                colorResource(GdsResources.GDSColorRes.pink_400)
            ))
        )
    }
}
