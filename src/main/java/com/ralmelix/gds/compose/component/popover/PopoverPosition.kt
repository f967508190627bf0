/*
 * Chooses whether a popover is placed above or below its anchor.
 */
package com.ralmelix.gds.compose.component.popover

enum class PopoverPosition { Top, Bottom }
