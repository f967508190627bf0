/*
 * Collects text styling options through setters and copies them into a
 * CommonPriceUiData.CommonPriceWithCouponsTextInfo when build is called. Callers create a builder,
 * call the setters they need in any order, then call build. Any option never set keeps its field
 * default. setBold, setStrikethrough and setNotUseDp each switch their flag only one way, so that
 * flag cannot be undone on the same builder. The text can come from a composable lambda that
 * yields an AnnotatedString, from a plain string, or both, and build passes each field through
 * unchanged.
 */
package com.ebay.kr.auction.ui.common.data

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString

class StyledTextBuilder {
    /**
     * Kept as a composable lambda, so the AnnotatedString can only be produced when it is invoked
     * from a composable context, not when build runs.
     */
    private var styledTextComposable: (@Composable () -> AnnotatedString)? = null
    private var normalText: String? = null
    private var colorType: CommonPriceUiData.TextColorType? = null
    /**
     * Kept as a composable lambda for the same reason, so the Color is resolved inside
     * composition.
     */
    private var textColor: (@Composable () -> Color)? = null
    private var isStrikethrough: Boolean = false
    private var isBold: Boolean = false
    private var textSize: Int? = null
    private var lineHeight: Int? = null
    /**
     * Starts true. setNotUseDp is the only setter that changes it.
     */
    private var isUseDp: Boolean = true
    private var visibleEndMargin: Int? = null
    private var visibleStartMargin: Int? = null
    private var isAlignedByBaseLine: Boolean = false
    private var maxLines: Int? = null
    private var accessibilityText: String? = null

    /**
     * Reads the fields at call time and creates a new info object each call. The builder keeps its
     * state, so more setters followed by another build produce an object that reflects them.
     */
    fun build(): CommonPriceUiData.CommonPriceWithCouponsTextInfo {
        val priceTextInfo = CommonPriceUiData.CommonPriceWithCouponsTextInfo(
            styledText = styledTextComposable,
            normalText = normalText,
            colorType = colorType,
            textColor = textColor,
            isStrikethrough = isStrikethrough,
            isBold = isBold,
            textSize = textSize,
            lineHeight = lineHeight,
            isUseDp = isUseDp,
            visibleEndMargin = visibleEndMargin,
            visibleStartMargin = visibleStartMargin,
            isAlignedByBaseLine = isAlignedByBaseLine,
            maxLines = maxLines,
            accessibilityText = accessibilityText
        )

        return priceTextInfo
    }

    /**
     * Unlike setBold and setStrikethrough, this setter takes a value and so can set the flag back
     * to false.
     */
    fun setAlignedByBaseLine(isAlignedByBaseLine: Boolean) {
        this.isAlignedByBaseLine = isAlignedByBaseLine
    }

    fun setBold() {
        isBold = true
    }

    fun setColorType(colorType: CommonPriceUiData.TextColorType?) {
        this.colorType = colorType
    }

    fun setLineHeight(lineHeight: Int?) {
        this.lineHeight = lineHeight
    }

    fun setNormalText(normalText: String?) {
        this.normalText = normalText
    }

    fun setStrikethrough() {
        isStrikethrough = true
    }

    /**
     * Passing null clears a styled text set earlier.
     */
    fun setStyledTextComposable(styledTextComposable: (@Composable () -> AnnotatedString)?) {
        this.styledTextComposable = styledTextComposable
    }

    fun setTextColor(textColor: (@Composable () -> Color)?) {
        this.textColor = textColor
    }

    fun setTextSize(textSize: Int?) {
        this.textSize = textSize
    }

    fun setNotUseDp() {
        isUseDp = false
    }

    fun setVisibleEndMargin(visibleEndMargin: Int?) {
        this.visibleEndMargin = visibleEndMargin
    }
}
