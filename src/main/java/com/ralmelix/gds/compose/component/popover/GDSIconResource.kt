package com.ralmelix.gds.compose.component.popover

import com.ralmelix.gds.R

/**
 * Drawable ids of the icons the popover draws.
 */
object GDSIconResource {
    val close_m: Int = R.drawable.close_m
}
