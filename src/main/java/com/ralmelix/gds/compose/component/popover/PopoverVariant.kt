/*
 * Lists the two popover layouts: a default one and one with a title.
 */
package com.ralmelix.gds.compose.component.popover

enum class PopoverVariant {
    Default,
    WithTitle
}
