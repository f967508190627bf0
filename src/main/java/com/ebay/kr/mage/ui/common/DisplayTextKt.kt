/*
 * Builds styled text from DisplayText items (text, optional size, color string, bold flag and font
 * type), either as a Compose AnnotatedString or as an Android SpannableStringBuilder/CharSequence.
 * Both list paths first ask pickMaxValue whether to align items to one reference size. If so, they
 * measure the first item of that size and hand its font metrics to every other item so the smaller
 * text is shifted against it. The option-heavy wrappers first rewrite the items (HTML, color,
 * bold, font, padding) and then add decorations, start alignment or trimming on top of the joined
 * result.
 */
package com.ebay.kr.mage.ui.common

import android.content.Context
import android.graphics.Paint
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AlignmentSpan
import android.text.TextPaint
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.core.text.HtmlCompat
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl
import kotlin.math.abs
import uiutil.ColorHelper
import uiutil.dpToSpTextUnit
import gds.theme.TextStyleProvider

/**
 * DisplayText 리스트에서 크기 기준으로 최대값을 찾아 반환
 *
 * @param items DisplayText 리스트
 * @param useMax 최대값 사용 여부
 * @return Pair<사용 여부, 최대 크기값> (useMax가 false거나 items가 비어있으면 (false, 0))
 */
fun pickMaxValue(items: List<DisplayText>, useMax: Boolean): Pair<Boolean, Int> {
    // Only the first and last sizes are compared, with a null size counted as 0. For example, [20,
    // 12] gives (true, 20), [12, 20] gives (false, 0) and [12, 20, 12] gives (false, 0). Equal
    // ends also give (false, 0).
    return if (useMax && items.isNotEmpty()) {
        val sizes = items.map { it.size ?: 0 }
        val first = sizes.firstOrNull() ?: 0
        val last = sizes.lastOrNull() ?: 0
        if (first > last) Pair(true, first) else Pair(false, 0)
    } else {
        Pair(false, 0)
    }
}

/**
 * 가격 텍스트와 단위 텍스트로 구성된 DisplayText 리스트 생성
 */
fun String.priceToWonDisplayText(
    wonSize: Int,
    priceSize: Int,
    color: String? = null,
    isBold: Boolean = true,
    unit: String? = "원"
): List<DisplayText> = listOf(
    DisplayText(
        text = this,
        size = priceSize,
        color = color,
        isBold = isBold,
        fontType = DisplayText.FontType.System
    ),
    DisplayText(
        text = unit,
        size = wonSize,
        color = color,
        isBold = isBold,
        fontType = DisplayText.FontType.System
    ),
)

/**
 * 문자열을 DisplayText로 변환
 */
fun String.toDisplayText(
    size: Int? = null,
    color: String? = null,
    isBold: Boolean? = null,
    fontType: DisplayText.FontType = DisplayText.FontType.System
): DisplayText = DisplayText(this, size, color, isBold, fontType)

/**
 * Composable only because it reads LocalDensity. The size falls back to 12 and is written to
 * textSize as the raw sp number, not pixels: size 16 without useDp gives textSize 16f.
 * paint.density receives the font scale.
 */
@Composable
fun setDisplayText(paint: TextPaint, item: DisplayText, useDp: Boolean) {
    val density = LocalDensity.current
    val size = item.size ?: 12
    val spSize = if (useDp) {
        dpToSpTextUnit(size.dp).value
    } else {
        size.sp.value
    }
    paint.textSize = spSize
    paint.density = density.fontScale
}

/**
 * Builds a single styled span. When offsetting is on, the item is not the max-size item and a
 * reference ascent is given, it is built a second time with a baseline shift that lines it up with
 * the larger reference text.
 */
@Composable
fun DisplayText.toAnnotatedString(
    isEnableOffset: Boolean = false,
    ascent: Float? = null,
    useDp: Boolean = false,
    useMaxFontSize: Boolean = false,
    defaultFontSize: Int = 12
): AnnotatedString {
    val builder = AnnotatedString.Builder()
    // A missing color string, or one that parses to null, falls back to black.
    val color = this.color?.let { ColorHelper.parseToComposeColorOrNull(it) } ?: Color.Black
    val size = this.size ?: defaultFontSize
    val fontSize = if (useDp) {
        dpToSpTextUnit(size.dp)
    } else {
        size.sp
    }
    val fontWeight = if (this.isBold == true) FontWeight.Bold else FontWeight.Normal
    val fontFamily = this.fontType.let { fontType ->
        when (fontType) {
            // Only RalmelixSans picks the font from the GDS text style provider; every other font
            // type uses the default family.
            DisplayText.FontType.RalmelixSans -> GDSDataFactoryImpl.create(TextStyleProvider::class.java).ralmelixSansFont
            else -> FontFamily.Default
        }
    }
    var spanStyle = SpanStyle(
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily
    )

    // A null text leaves the builder empty, so the result is an empty AnnotatedString carrying no
    // style.
    this.text?.let {
        builder.apply {
            withStyle(style = spanStyle) {
                append(it)
            }
        }
    }
    var annotatedString = builder.toAnnotatedString()

    // If the shift is not needed, the first build is returned unchanged.
    if (isEnableOffset && !useMaxFontSize && ascent != null) {
        rememberTextMeasurer()
        val pt = TextPaint()
        // This item is measured in sp (useDp false) whatever useDp the caller passed.
        setDisplayText(pt, this, false)
        val textSize = (abs(pt.fontMetrics.ascent) + abs(pt.fontMetrics.descent))
        // This is half the gap between the reference ascent and this item's own top, expressed as
        // a fraction of its ascent+descent. For example, ascent 20, own top 14 and height 16 give
        // offset 3 and a shift of 0.1875 em.
        val offset = (ascent - abs(pt.fontMetrics.top)) / 2
        val offsetYem = offset / textSize

        // baseline shift 를 적용한 스타일로 문자열을 다시 생성
        val builder2 = AnnotatedString.Builder()
        val color = this.color?.let { ColorHelper.parseToComposeColorOrNull(it) } ?: Color.Black
        // The rebuilt style always sizes in sp with a fallback of 12, so neither useDp nor
        // defaultFontSize reaches this path.
        val fontSize = (this.size ?: 12).sp
        val fontWeight = if (this.isBold == true) FontWeight.Bold else FontWeight.Normal
        val fontFamily = this.fontType.let { fontType ->
            when (fontType) {
                DisplayText.FontType.RalmelixSans -> GDSDataFactoryImpl.create(TextStyleProvider::class.java).ralmelixSansFont
                else -> FontFamily.Default
            }
        }
        spanStyle = SpanStyle(
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            baselineShift = BaselineShift(offsetYem)
        )

        this.text?.let {
            builder2.apply {
                withStyle(style = spanStyle) {
                    append(it)
                }
            }
        }
        annotatedString = builder2.toAnnotatedString()
    }

    return annotatedString
}

/**
 * A null list gives an empty string. Otherwise each item is converted and the results are
 * concatenated, aligning smaller items to the max size when pickMaxValue allows it.
 */
@Composable
fun List<DisplayText>?.toAnnotatedString(
    delimiter: String = "",
    useMaxFontSize: Boolean = true,
    useDp: Boolean = false
): AnnotatedString {
    if (this == null) {
        return AnnotatedString("")
    }

    val builder = AnnotatedString.Builder()

    if (this.isNotEmpty()) {
        val maxFontSize = pickMaxValue(this, useMaxFontSize)
        val useMaxFontSize = maxFontSize.first
        val maxFontSizeValue = maxFontSize.second

        var pt: TextPaint? = null
        if (useMaxFontSize) {
            // The reference is the first item whose size (null as 0) equals the chosen maximum.
            val maxItem = this.firstOrNull { (it.size ?: 0) == maxFontSizeValue }
            if (maxItem != null) {
                pt = TextPaint()
                setDisplayText(pt, maxItem, useDp)
            }
        }

        this.forEach {
            // Items at the max size are built plainly. Every other item gets offsetting enabled
            // when max-size alignment is on.
            val isMaxItem = useMaxFontSize && (it.size ?: 0) == maxFontSizeValue
            // This is the absolute top of the reference paint, or null when there is no reference,
            // which disables the shift downstream.
            val ascent = pt?.fontMetrics?.let { fm -> abs(fm.top) }
            val annotatedString = it.toAnnotatedString(useMaxFontSize && !isMaxItem, ascent, useDp, isMaxItem, 12)

            // The delimiter is added only after something has been appended. A leading item with
            // null text therefore adds no delimiter before the next item.
            if (builder.length > 0 && delimiter.isNotEmpty()) {
                builder.append(delimiter)
            }
            builder.append(annotatedString)
        }
    }
    return builder.toAnnotatedString()
}

/**
 * DisplayText 리스트를 스타일 옵션과 함께 AnnotatedString으로 변환
 *
 * Items are joined with [dividerMargin]; [isSpaceOnEachSide] pads each item with a space.
 * [bold]/[isBold], [isItalic], [underline] and [centerLine] are laid over every item, [titleFontColor]
 * (when not empty) replaces the item colors, [fixedFontSize] keeps the size in dp so the font scale
 * does not change it, [withHtml] reads the texts as HTML, [isByGlobalFont] draws them in the GDS font,
 * and [removeOnlyPlaceholder] drops items whose text is blank.
 */
@Composable
fun List<DisplayText>?.toAnnotatedStringList(
    dividerMargin: String? = null,
    bold: Boolean = false,
    underline: Boolean = false,
    isBold: Boolean = false,
    isItalic: Boolean = false,
    centerLine: Boolean = false,
    fixedFontSize: Boolean = false,
    isSpaceOnEachSide: Boolean = false,
    withHtml: Boolean = false,
    isByGlobalFont: Boolean = false,
    removeOnlyPlaceholder: Boolean = false,
    titleFontColor: String? = null,
    includeBaseStyle: Boolean = false,
    includeColorTags: Boolean = false,
    needUpdateAnalyticsTarget: Boolean = false,
    hasPriceCurrencyIcon: Boolean = false,
    isTabTitle: Boolean = false,
    isOnly: Boolean = false
): AnnotatedString {
    // The rewrite order is: drop blank placeholders, flatten HTML, pad, then override color, bold
    // and font. After that the max-size join runs, and the italic or decorations go on last.
    if (this == null) {
        return AnnotatedString("")
    }
    // An empty titleFontColor is treated as absent, so item colors stay.
    val overrideColor = titleFontColor?.takeIf { it.isNotEmpty() }
    val items = this
        .filterNot { removeOnlyPlaceholder && it.text.isNullOrBlank() }
        .map { item ->
            var text = item.text
            if (withHtml && text != null) {
                // The HTML is reduced to its plain text; markup styling is not carried into the
                // spans.
                text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
            }
            if (isSpaceOnEachSide && text != null) {
                // Padding follows HTML flattening, so "<b>A</b>" becomes " A ".
                text = " $text "
            }
            // Bold is only ever forced on; without bold or isBold each item keeps its own value,
            // including null.
            item.copy(
                text = text,
                color = overrideColor ?: item.color,
                isBold = if (bold || isBold) true else item.isBold,
                fontType = if (isByGlobalFont) DisplayText.FontType.RalmelixSans else item.fontType
            )
        }
    // Max-size alignment stays at its default of true, and fixedFontSize becomes the dp switch.
    val base = items.toAnnotatedString(delimiter = dividerMargin ?: "", useDp = fixedFontSize)
    // With no italic, underline or strike-through, the joined result is returned as is.
    if (!isItalic && !underline && !centerLine) {
        return base
    }
    val decorations = listOfNotNull(
        TextDecoration.Underline.takeIf { underline },
        TextDecoration.LineThrough.takeIf { centerLine }
    )
    val style = SpanStyle(
        fontStyle = if (isItalic) FontStyle.Italic else null,
        textDecoration = if (decorations.isEmpty()) null else TextDecoration.combine(decorations)
    )
    val builder = AnnotatedString.Builder(base)
    // The style spans the whole string, so delimiters and padding spaces are decorated too.
    builder.addStyle(style, 0, base.length)
    return builder.toAnnotatedString()
}

/**
 * A null item becomes an empty list, giving an empty string with every option at its default.
 */
@Composable
fun DisplayText?.toAnnotatedStringList(): AnnotatedString = listOfNotNull(this).toAnnotatedStringList()

@Composable
fun toAnnotatedStringList(items: List<DisplayText>?): AnnotatedString = items.toAnnotatedStringList()

/**
 * A null receiver yields an empty string; otherwise this uses no delimiter, max-size alignment and
 * sp sizing.
 */
@Composable
fun List<DisplayText>?.toAnnotatedStringOrEmpty(): AnnotatedString {
    return this?.toAnnotatedString() ?: AnnotatedString("")
}

/**
 * DisplayText를 CharSequence로 변환
 *
 * [useDP] sizes the text in dp (as [isConsiderFontMetrics] does), [isHtml] reads the text as HTML,
 * and [leftAlign] aligns the paragraph to the start.
 */
fun DisplayText?.toChar(
    context: Context,
    isNoneSpace: Boolean = false,
    isConsiderFontMetrics: Boolean = false,
    delimiter: String = "",
    useDP: Boolean = false,
    isHtml: Boolean = false,
    leftAlign: Boolean = false
): CharSequence {
    // useDP is folded into the font-metrics flag before conversion, so either one switches it on.
    val item = if (isHtml) this?.fromHtml() else this
    return item.toSpannableStringBuilder(context, isNoneSpace, isConsiderFontMetrics || useDP, delimiter).alignStart(leftAlign)
}

/**
 * Only the text is replaced; size, color, bold and font type are copied over.
 */
private fun DisplayText.fromHtml(): DisplayText =
    copy(text = text?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).toString() })

/**
 * The span is added only when requested and only on non-empty text, and it covers the whole
 * paragraph with inclusive bounds.
 */
private fun SpannableStringBuilder.alignStart(leftAlign: Boolean): SpannableStringBuilder = apply {
    if (leftAlign && isNotEmpty()) {
        setSpan(AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL), 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    }
}

fun DisplayText?.toSpannableStringBuilder(
    context: Context,
    isNoneSpace: Boolean,
    isConsiderFontMetrics: Boolean = false,
    delimiter: String = ""
): SpannableStringBuilder {
    val sb = SpannableStringBuilder()

    // Any exception while converting is swallowed, and the builder is returned empty.
    runCatching {
        this?.let { item ->
            val spannableString = item.toSpannableString(
                context,
                false,
                isConsiderFontMetrics,
                delimiter,
            )

            if (sb.isNotEmpty() && delimiter.isNotEmpty()) {
                sb.append(delimiter)
            }

            sb.append(spannableString)
        }
    }


    return sb
}

/**
 * DisplayText 리스트를 CharSequence로 변환
 */
fun List<DisplayText>?.toCharSequence(
    context: Context,
    useMaxFontSize: Boolean = true,
    isConsiderFontMetrics: Boolean = false,
    delimiter: String = "", isTrim: Boolean = false,
    useDP: Boolean = false,
    leftAlign: Boolean = false,
    convertEncodedHtml: Boolean = false
): CharSequence {
    // Each item's text is decoded separately before joining, so markup cannot span items.
    val items = if (convertEncodedHtml) this?.map { it.fromHtml() } else this
    // With isTrim the result is a trimmed subsequence: leading and trailing whitespace, such as
    // padding, is removed, and the spans inside are kept.
    return items.toSpannableStringBuilder(context, useMaxFontSize, isConsiderFontMetrics || useDP, delimiter)
        .alignStart(leftAlign).let { if (isTrim) it.trim() else it }
}

fun List<DisplayText>?.toSpannableStringBuilder(
    context: Context,
    useMaxFontSize: Boolean = true,
    isConsiderFontMetrics: Boolean = false,
    delimiter: String = ""
): SpannableStringBuilder {
    val sb = SpannableStringBuilder()

    // The whole loop runs inside runCatching. An exception on one item stops the loop and returns
    // whatever was appended before it.
    this?.let { list ->
        runCatching {
            if (list.isNotEmpty()) {
                val maxFontSize = pickMaxValue(list, useMaxFontSize)
                val useMaxFontSize = maxFontSize.first
                val maxFontSizeValue = maxFontSize.second
                var fontMetrics: Paint.FontMetrics? = null

                if (useMaxFontSize) {
                    val maxItem = list.firstOrNull { (it.size ?: 0) == maxFontSizeValue }
                    if (maxItem != null) {
                        // The metrics come from the first max-size item and are shared by every
                        // item in the loop.
                        fontMetrics = maxItem.measureFontMetrics(isConsiderFontMetrics)
                    }
                }

                list.forEach { item ->
                    val isMaxItem = useMaxFontSize && (item.size ?: 0) == maxFontSizeValue
                    // The max-size items skip the baseline shift; the others are positioned
                    // against the shared metrics.
                    val spannableString = item.toSpannableString(context, useMaxFontSize, isConsiderFontMetrics, fontMetrics = fontMetrics, skipBaselineShift = isMaxItem)

                    // A null conversion adds neither text nor delimiter.
                    spannableString?.let {
                        if (sb.isNotEmpty() && delimiter.isNotEmpty()) {
                            sb.append(delimiter)
                        }
                        sb.append(spannableString)
                    }
                }
            }
        }
    }

    return sb
}

/**
 * This goes through toCharSequence with max-size alignment on. For example, priceSize 20 with
 * wonSize 14 makes the price the reference and shifts the unit against it, while wonSize larger
 * than priceSize disables the shift.
 */
fun String.priceToWonDisplayTextFormat(
    context: Context,
    wonSize: Int,
    priceSize: Int,
    color: String? = null,
    isBold: Boolean = true,
    unit: String? = "원",
    isConsiderFontMetrics: Boolean = false
): CharSequence = priceToWonDisplayText(wonSize, priceSize, color, isBold, unit).toCharSequence(context, isConsiderFontMetrics = isConsiderFontMetrics)
