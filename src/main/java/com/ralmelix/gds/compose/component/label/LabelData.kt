/*
 * Defines the label variants GDSLabel can draw. Each variant writes its own equals, hashCode and
 * toString over its fields, so two labels built from equal values compare equal and hash alike.
 */
package com.ralmelix.gds.compose.component.label

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

import com.ralmelix.gds.compose.component.label.internal.LabelLocale
import com.ralmelix.gds.compose.component.label.internal.LabelTextSize

sealed interface LabelData {

    /**
     * The fields are read-only, so their values stay fixed after construction.
     */
    class BasicLabelData(
        val basicLabelType: LabelTextSize,
        val color: Color?,
        val labelText: String,
    ) : LabelData {
        override fun toString(): String {
            return "Basic(color=$color, basicLabelType=$basicLabelType, labelText=$labelText)"
        }

        /**
         * Two BasicLabelData are equal only when color, basicLabelType and labelText all match,
         * and a null color equals only another null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BasicLabelData) return false
            if (color != other.color) return false
            if (basicLabelType != other.basicLabelType) return false
            if (labelText != other.labelText) return false
            return true
        }

        override fun hashCode(): Int {
            // A null color adds 0. For example, null color then gives 31 * 0 +
            // basicLabelType.hashCode() as the middle step, before labelText is mixed in the same
            // way.
            var result = color?.hashCode() ?: 0
            result = 31 * result + basicLabelType.hashCode()
            result = 31 * result + labelText.hashCode()
            return result
        }
    }

    /**
     * Takes no arguments and fixes language to KOR, so every ADLabelData equals every other and
     * all share one hash code.
     */
    class ADLabelData() : LabelData {
        val language = LabelLocale.KOR

        override fun toString(): String {
            return "AD(language=$language)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ADLabelData) return false
            if (language != other.language) return false
            return true
        }

        override fun hashCode(): Int {
            return language.hashCode()
        }
    }

    class NudgingLabelData(
        val paddingValues: PaddingValues,
        val borderColor: Color?,
        val backGroundColor: Color?,
        val content: @Composable () -> Unit,
    ) : LabelData {
        /**
         * Set to null at construction and never given another value, yet equals, hashCode and
         * toString still include it.
         */
        val backGroundBrush: Brush? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NudgingLabelData) return false

            if (paddingValues != other.paddingValues) return false
            if (borderColor != other.borderColor) return false
            if (backGroundColor != other.backGroundColor) return false
            if (backGroundBrush != other.backGroundBrush) return false
            // A Kotlin lambda compares by identity, so two labels holding different lambda
            // instances are unequal even if they draw the same thing.
            if (content != other.content) return false

            return true
        }

        override fun hashCode(): Int {
            // Mixes the same five fields that equals compares, with null colors adding 0, so equal
            // labels always hash alike.
            var result = paddingValues.hashCode()
            result = 31 * result + (borderColor?.hashCode() ?: 0)
            result = 31 * result + (backGroundColor?.hashCode() ?: 0)
            result = 31 * result + (backGroundBrush?.hashCode() ?: 0)
            result = 31 * result + content.hashCode()
            return result
        }

        override fun toString(): String {
            return "Nudging(paddingValues=$paddingValues, borderColor=$borderColor, backGroundColor=$backGroundColor, backGroundBrush=$backGroundBrush, content=$content)"
        }
    }
}
