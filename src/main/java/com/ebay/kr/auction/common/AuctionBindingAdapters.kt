/*
 * Data-binding adapters that format price and number text with a separately sized or styled tail,
 * bold or colour part of a text, tint images from hex strings or ints, and build rounded, bordered
 * backgrounds from colour values. The colour paths share ColorParser, and the string background
 * adapter converts its colours and delegates to the int version. The last four helpers carry no
 * @BindingAdapter annotation and are plain static calls.
 */
package com.ebay.kr.auction.common

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView
import com.ebay.kr.auction.R
import com.ebay.kr.mage.common.FontSpan
import com.ebay.kr.mage.common.binding.BindingAdapters
import com.ebay.kr.mage.common.extension.dpToPx
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.common.extension.parseNumber
import java.text.NumberFormat
import java.util.Locale
import logging.AppLogger
import uiutil.ColorParser

object AuctionBindingAdapters {

@BindingAdapter(value = ["priceText", "priceSize", "useDp"], requireAll = false)
@JvmStatic
fun setPriceText(view: TextView, price: String?, priceSize: Float = 0f, useDp: Boolean? = null) {
    val isDp = useDp ?: true
    // A null price is passed to the format as the number 0.
    val fullTextString = String.format(view.context.getString(R.string.format_price), price ?: 0)
    val str = SpannableString.valueOf(fullTextString)
    // priceSize is cut to an Int before scaling, e.g. 13.5 at density 3 gives 13 * 3 = 39 px;
    // useDp false scales by the font-scaled density instead.
    val px = if (isDp) {
        (priceSize.toInt() * Resources.getSystem().displayMetrics.density).toInt()
    } else {
        (priceSize.toInt() * Resources.getSystem().displayMetrics.scaledDensity).toInt()
    }

    // Both spans cover only the last character of the formatted text.
    str.setSpan(AbsoluteSizeSpan(px), str.length - 1, str.length, 0)
    str.setSpan(BaselineShiftSpan(), str.length - 1, str.length, 0)
    view.text = str
}

@Deprecated("use tint")
@BindingAdapter("imageTint")
@JvmStatic
fun setImageTint(view: ImageView, colorValue: Any?) {
    // A String is parsed as hex and an Int is used as is; any other type, or a string that does
    // not parse, returns and leaves the current filter in place.
    val colorInt = when (colorValue) {
        is String -> ColorParser.parseHexColorOrNull(colorValue)
        is Int -> colorValue
        else -> null
    } ?: return
    view.setColorFilter(colorInt)
}

@BindingAdapter(value = ["numberTextString", "numberTextPostfixSize", "numberTextPostfixBold"], requireAll = false)
@JvmStatic
fun setNumberTextString(view: TextView, price: String?, postfixSize: Int = 12, postfixBold: Boolean = true) {
    // A null price returns at once, leaving the view's text unchanged.
    val numberText = (price ?: return).parseNumber()
    // The number is grouped for the default locale, e.g. 1234567 becomes "1,234,567" where commas
    // separate groups.
    val fullTextString = String.format(view.context.getString(R.string.format_price), NumberFormat.getInstance(Locale.getDefault()).format(numberText.toLong()))
    val str = SpannableString(fullTextString)
    // Styling runs from the first '원' in the formatted text to its end.
    val textIndex = str.indexOf('원')
    val typeface = if (postfixBold) {
        Typeface.defaultFromStyle(Typeface.BOLD)
    } else {
        Typeface.defaultFromStyle(Typeface.NORMAL)
    }

    // postfixSize is in dp, e.g. the default 12 at density 3 gives 36 px.
    val px = (postfixSize * Resources.getSystem().displayMetrics.density)
    str.setSpan(FontSpan("", typeface, null, px), textIndex, str.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    view.text = str
}

@BindingAdapter("boldText")
@JvmStatic
fun setBoldText(view: TextView, boldText: String?) {
    val txt = view.text
    // Searches the text the view already holds, so that text must be set before this adapter runs;
    // only the first match is bolded.
    val start = txt.indexOf(boldText ?: return, 0)
    // If boldText is not found, the text is left as it is.
    if (start >= 0) {
        val str = SpannableString(txt)
        str.setSpan(StyleSpan(Typeface.BOLD), start, start + boldText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        view.text = str
    }
}

@BindingAdapter(value = ["spanText", "spanTextColor", "spanTextColorDefault"], requireAll = true)
@JvmStatic
fun setTextSpan(view: TextView, spanText: String? = null, spanTextColor: String? = null, @ColorInt spanTextColorDefault: Int) {
    BindingAdapters.setTextSpan(
        textView = view,
        color = if (spanTextColor.isNullOrEmpty()) {
            spanTextColorDefault
        } else {
            ColorParser.parseHexColorOrNull(spanTextColor) ?: spanTextColorDefault
        },
        spanText = spanText
    )
}

@BindingAdapter(value = ["backColor", "backRadius", "borderColor", "borderPxWidth"], requireAll = false)
@JvmStatic
fun setViewLayerValue(view: View, backColor: Int?, backRadius: Int?, borderColor: Int?, borderPxWidth: Int? = null) {
    // Any exception is swallowed; the background is assigned only after apply finishes, so on
    // failure the old background stays.
    kotlin.runCatching {
        // Each call builds a new drawable, so any value left null drops what an earlier call had
        // set.
        view.background = GradientDrawable().apply {
            backColor?.let { color ->
                setColor(ColorStateList.valueOf(color))
            }
            // Negative radii are ignored; the value is taken as dp.
            backRadius?.let {
                if (it >= 0) {
                    cornerRadius = it.dpToPx()
                }
            }
            // A border is drawn only when borderColor is given; borderPxWidth alone has no effect.
            borderColor?.let {
                // Default width is 1 dp in whole pixels, e.g. density 2.75 gives 2 px.
                val border = borderPxWidth ?: (1 * Resources.getSystem().displayMetrics.density).toInt()
                setStroke(border, it)
            }
        }
    }
}

@BindingAdapter(value = ["backColor", "borderColor"], requireAll = false)
@JvmStatic
fun setViewLayerValueFromString(view: View, backColor: String?, borderColor: String?) = try {
    setViewLayerValue(
        view = view,
        backColor = if (backColor.isNonEmpty()) {
            ColorParser.parseHexColorOrDefault(backColor)
        } else {
            null
        },
        backRadius = null,
        borderColor = if (borderColor.isNonEmpty()) {
            ColorParser.parseHexColorOrDefault(borderColor)
        } else {
            null
        }
    )
} catch (e: Exception) {
    AppLogger.logError(e)
}

@JvmStatic
fun setClickable(view: View, isClickable: Boolean = false) {
    view.isClickable = isClickable
}

@JvmStatic
fun setElevation(view: View, elevation: Int, outlineShow: Boolean = true) {
    view.elevation = elevation.toFloat()
    // Without an outline provider the elevation casts no shadow.
    if (!outlineShow) view.outlineProvider = null
}

@JvmStatic
fun textOver(view: TextView, isTextOver: Boolean, typeFlag: Int = 0) {
    // The flag is only ever added, never cleared when isTextOver is false.
    if (isTextOver) view.paintFlags = view.paintFlags or typeFlag
}

@JvmStatic
fun toggleAnim(view: LottieAnimationView, toggleAnim: Boolean?, toggledImmediately: Boolean? = false) {
    // The sign of the speed picks the direction: forward to the end when toggled on, backward
    // otherwise.
    view.speed = if (toggleAnim == true) 1f else -1f
    if (toggledImmediately == true) {
        view.playAnimation()
    } else {
        // Jumps straight to the end frame or the start frame with no animation.
        view.progress = if (toggleAnim == true) 1f else 0f
    }
}
}
