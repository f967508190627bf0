/*
 * Holds standalone helpers that do not call each other: reading the network carrier name,
 * converting text for Compose, posting a callback to the UI dispatcher, looking up package info on
 * any API level, and joining styled shipping text into one spannable. Each helper builds its
 * result from its arguments or from the application instance and keeps no state between calls.
 */
package com.ebay.kr.auction.common

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Build
import android.telephony.TelephonyManager
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import uiutil.ColorParser
import com.ebay.kr.auction.AuctionApplication
import com.ebay.kr.mage.concurrent.AppDispatchers
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import shipping.ShippingInfoText

/**
 * 통신사 정보
 */
fun getCarrierName(): String {
    // Any Throwable, including a failed cast of the system service, turns into an empty string, so
    // callers never have to handle an exception here.
    return try {
        val telephonyManager =
            AuctionApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val carrierName = telephonyManager.networkOperatorName
        if (carrierName != null) {
            // Encoding lets the name travel in a URL or header; URLEncoder turns spaces into "+".
            URLEncoder.encode(carrierName, "UTF-8")
        } else {
            ""
        }
    } catch (e: Throwable) {
        ""
    }
}

/**
 * An AnnotatedString is returned as it is, null gives an empty AnnotatedString, and a plain String
 * is wrapped. Any other CharSequence, such as a SpannableString, throws IllegalArgumentException,
 * so spans are never carried over.
 */
fun CharSequence?.toAnnotatedString(): AnnotatedString {
    if (this is AnnotatedString) {
        return this
    }
    if (this != null && this !is String) {
        throw IllegalArgumentException("Unsupported type. Please use String or AnnotatedString.")
    }
    return buildAnnotatedString {
        append(this@toAnnotatedString as? String ?: "")
    }
}

/**
 * Each call creates a new, unkept scope on AppDispatchers.ui, so the call returns at once,
 * onComplete runs later with the receiver, and nothing can cancel it.
 */
fun <T> T.uiWrapper(onComplete: (T) -> Unit) {
    CoroutineScope(AppDispatchers.ui).launch {
        onComplete(this@uiWrapper)
    }
}


/**
 * API 33 and up need the PackageInfoFlags overload; older versions take the int flags directly.
 * Both branches throw NameNotFoundException for a package that is not installed.
 */
fun PackageManager.getPackageInfoCompat(name: String, flags: Int = 0): PackageInfo {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getPackageInfo(name, PackageManager.PackageInfoFlags.of(flags.toLong()))
    } else {
        getPackageInfo(name, flags)
    }
}

/**
 * A null list, null entries and entries with null text are skipped. The others are joined with one
 * space, and each span covers the whole text of its own entry, so ["A" bold, "B"] gives "A B" with
 * only "A" bold.
 */
fun List<ShippingInfoText?>?.toCharSequence(isOneLine: Boolean = false): CharSequence {
    val builder = SpannableStringBuilder()
    this?.forEach { shippingInfo: ShippingInfoText? ->
        val text = shippingInfo?.text
        if (shippingInfo != null && text != null) {
            val colorStr = shippingInfo.color
            // A colour string that cannot be parsed gives null, and the entry keeps the default
            // colour.
            val color: Int? = if (colorStr != null) ColorParser.parseHexColorOrNull(colorStr) else null
            val spannableString = SpannableString(text)
            color?.let {
                val colorSpan = ForegroundColorSpan(it)
                spannableString.setSpan(colorSpan, 0, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            if (shippingInfo.size > 0) {
                // The second argument true makes the size a dp value; a size of zero or less
                // leaves the default text size.
                val absSizeSpan = AbsoluteSizeSpan(shippingInfo.size, true)
                spannableString.setSpan(absSizeSpan, 0, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            if (shippingInfo.bold) {
                val styleSpan = StyleSpan(Typeface.BOLD)
                spannableString.setSpan(styleSpan, 0, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            } else {
                // The baseline shift is added only in one-line mode and only to entries that are
                // not bold.
                if (isOneLine) {
                    val baselineShiftSpan = BaselineShiftSpan()
                    spannableString.setSpan(baselineShiftSpan, 0, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
            // The space goes only between entries, so the result never starts with a separator.
            if (builder.isNotEmpty()) {
                builder.append(" ")
            }
            builder.append(spannableString)
        }
    }
    return builder
}
