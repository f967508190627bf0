package com.ralmelix.gds.compose.component.chip

/**
 * Available chip sizes.
 */
enum class ChipSize {
    /**
     * Code that switches over chip size must handle both Basic and Small.
     */
    Basic,
    Small,
}
