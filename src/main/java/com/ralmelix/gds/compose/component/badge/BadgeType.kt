/*
 * Defines the closed set of badge styles that supply colors and text styles to badges. Each
 * variant keeps optional overrides; when one is null, a composable getter falls back to a
 * GDSColors value or to a style from the TextStyleProvider created by GDSDataFactoryImpl. The
 * getters are composable, so they can only be called during composition.
 */
package com.ralmelix.gds.compose.component.badge

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl
import gds.theme.GDSColors
import gds.theme.TextStyleProvider

sealed interface BadgeType {
    @Composable
    fun color(): Color

    /**
     * Variants that do not override this, such as CTA and Primary, use the same color for both
     * roles.
     */
    @Composable
    fun secondaryColor(): Color = color()

    sealed interface DotType: BadgeType {
        // Both arguments must be passed, but either may be null: Basic(null, null) draws red500
        // with a white stroke.
        data class Basic(
            private val color: Color?,
            private val strokeColor: Color?
        ) : DotType {
            @Composable
            override fun color(): Color {
                return color ?: GDSColors.red500
            }

            @Composable
            override fun secondaryColor(): Color {
                return strokeColor ?: GDSColors.white
            }
        }
    }

    sealed interface BasicType: BadgeType{
        @Composable
        fun textStyle(): TextStyle

        data class CTA(private val textStyle: TextStyle? = null): BasicType {
            @Composable
            override fun textStyle(): TextStyle {
                return textStyle?: GDSDataFactoryImpl.create(TextStyleProvider::class.java).emphasisStyle(true)
            }

            /**
             * CTA takes no color argument, so every CTA badge uses GDSColors.cta.
             */
            @Composable
            override fun color(): Color {
                return GDSColors.cta
            }

        }
        data class Primary(
            private val color: Color? = null,
            private val textColor: Color? = null,
            private val textStyle: TextStyle? = null
        ): BasicType {
            @Composable
            override fun textStyle(): TextStyle {
                return textStyle?: GDSDataFactoryImpl.create(TextStyleProvider::class.java).emphasisStyle(true)
            }

            @Composable
            override fun color(): Color {
                return color?: GDSColors.green500
            }
        }
    }
}
