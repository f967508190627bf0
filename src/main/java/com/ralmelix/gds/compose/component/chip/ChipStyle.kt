/*
 * Defines the closed set of chip styles: a curation style with no settings, variants carrying
 * optional colors and borders, an optional style keyed by a size token, and a custom style whose
 * properties are all nullable. The interface is sealed, so a when over ChipStyle can be
 * exhaustive.
 */
package com.ralmelix.gds.compose.component.chip

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

sealed interface ChipStyle {
    /** 큐레이션칩 */
    data object Curation: ChipStyle

    /** 기본스타일칩 */
    sealed interface ChipVariant: ChipStyle {
        /**
         * Both properties are nullable; Basic defaults them to null, while BasicThumbnail requires
         * them to be given, even if null.
         */
        val colors: ChipColors?
        val borders: ChipBorder?

        /** Basic (Chip) */
        data class Basic(
            override val colors: ChipColors? = null,
            override val borders: ChipBorder? = null,
        ): ChipVariant

        /** Basic Thumbnail (Option chip) */
        data class BasicThumbnail(
            val optionChipSizeToken: OptionChipSize,
            override val colors: ChipColors?,
            override val borders: ChipBorder?,
        ): ChipVariant {
            /**
             * This size enum is nested in BasicThumbnail and is a separate type from the ChipSize
             * that Optional takes.
             */
            enum class OptionChipSize { Basic, Large }
        }
    }

    data class Optional(
        val optionChipSizeToken: ChipSize
    ): ChipStyle

    /** ChipStyle을 선택적으로 지정 */
    data class Custom(
        val colors: ChipColors? = null,
        val borders: ChipBorder? = null,
        val shape: RoundedCornerShape? = null,
        val minHeight: Dp? = null,
        val contentPadding: PaddingValues? = null,
        val textStyle: TextStyle? = null,
    ): ChipStyle
}
