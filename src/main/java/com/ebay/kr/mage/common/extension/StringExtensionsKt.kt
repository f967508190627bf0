@file:JvmName("StringExtensionsKt")
package com.ebay.kr.mage.common.extension

import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import com.ebay.kr.mage.common.FontSpan
import logging.AppLogger
import java.net.URLDecoder
import java.net.URLEncoder
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 문자열 URL 디코딩 처리
 */
inline fun String?.decode(enc: String = "UTF-8") : String? {
    // Null or empty input is returned as is. On a decode failure the error is logged and the input
    // comes back unchanged.
    if (isNullOrEmpty()) return this
    return try {
        URLDecoder.decode(this, enc)
    } catch (e: Throwable) {
        AppLogger.error(e)
        this
    }
}

/**
 * URL 디코딩 ([decode] 와 같다).
 */
fun String?.decodeUrl(enc: String = "UTF-8"): String? = decode(enc)

/**
 * Html 파싱
 */
inline fun String.toSpanned(): Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
    // FROM_HTML_MODE_LEGACY gives the same parsing as the pre-N single-argument call.
    Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
} else {
    @Suppress("DEPRECATION")
    Html.fromHtml(this)
}

/**
 * 쉼표 포맷으로 변환
 */
inline fun String.formatThousands(): String {
    return try {
        DecimalFormat("###,###,###,###").format(this.parseInt())
    } catch (nfe: NumberFormatException) {
        this
    }
}

/**
 * 입력한 문자열이 http/https URL 인가 Check
 */
inline fun String?.isHttpUrl(): Boolean {
    if (this.isNullOrEmpty())
        return false
    else {
        return try {
            // A string with no scheme parses to a null scheme and so gives false. The scheme match
            // ignores case.
            Uri.parse(this).scheme?.let {
                it.equals("http", true) || it.equals("https", true)
            } ?: false
        } catch (e: Throwable) {
            false
        }
    }
}

/**
 * 문자열이 비어있는가 Check
 * @return true: 비어있지 않음 / false: 비어있음
 */
@OptIn(kotlin.contracts.ExperimentalContracts::class) inline fun String?.isNonEmpty(): Boolean { kotlin.contracts.contract { returns(true) implies (this@isNonEmpty != null) }; return !isNullOrEmpty() }

/**
 * 문자열을 URL 인코딩
 */
inline fun String.encode(enc: String = "UTF-8"): String {
    return try {
        URLEncoder.encode(this, enc)
    } catch (e: Throwable) {
        AppLogger.error(e)
        this
    }
}

/**
 * 날짜 문자열(입력 문자열, 입력 문자열 패턴) -> Date 변환
 * @param inputPattern 입력 문자열에 사용된 처리 가능한 포맷 패턴 문자열
 * @return 변환된 Date
 */
inline fun String.toDate(inputPattern: String, locale: Locale = Locale.getDefault()): Date? {
    // Any parse failure, including a pattern that doesn't match, gives null.
    return try {
        return SimpleDateFormat(
            /* pattern = */ inputPattern,
            /* locale = */ locale
        ).let { dateFormat ->
            dateFormat.parse(this)
        }
    } catch (e: Throwable) {
        null
    }
}

/**
 * 문자열 -> 정수 변환
 * @return 오류 발생 시 0 반환
 */
inline fun String?.parseInt(): Int = parseNumber().toInt()

/**
 * 문자열 -> Number 변환
 * @return 오류 발생 시 0 반환
 */
inline fun String?.parseNumber(): Number =
    if (this.isNullOrBlank()) 0
    else (this.replace(",", "").replace(" ", "").let {
        try {
            // Commas and spaces are removed first, so "1,234.5" parses as 1234.5, which may be a
            // Long or a Double. Parsing stops at the first character it can't read, so "12abc"
            // gives 12. Input with no leading number throws ParseException and gives 0.
            NumberFormat.getInstance().parse(it) ?: 0
        } catch (e: ParseException) {
            0
        }
    })


/**
 * 텍스트 구분자 교체
 */
inline fun String.replaceSeparators(): String =
     this.replace("/", "\u00A0\u00A0\u00A0\u0338").replace(" ", "\u00A0").replace("-", "\u2010")

fun String.makeAffixPriceText(
    prefixSize: Float = -1f,
    prefixTypeface: Typeface? = null,
    prefixColor: Int? = null,
    suffixSize: Float = -1f,
    suffixTypeface: Typeface? = null,
    suffixColor: Int? = null,
): SpannableStringBuilder {
    val spannableText = SpannableStringBuilder(this)

    // "₩12,000원" gives prefix "₩", number "12,000" and suffix "원". With no digit at all there is
    // no match and no span is set.
    val regex = Regex("(\\D*)([\\d,]+)(\\D*)")
    // The search succeeds at index 0 whenever a digit exists, so the prefix always starts at 0.
    val matchResult = regex.find(this)
    matchResult?.let {
        val prefix = it.groupValues[1]
        val suffix = it.groupValues[3]

        // A negative size, which is the default -1, skips the span.
        if (prefixSize >= 0f && prefix.isNotEmpty()) { // prefix span 처리
            spannableText.setSpan(
                FontSpan("", prefixTypeface, prefixColor, prefixSize),
                0,
                prefix.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        if (suffixSize >= 0f && suffix.isNotEmpty()) { // suffix span 처리
            spannableText.setSpan(
                FontSpan("", suffixTypeface, suffixColor, suffixSize),
                it.range.last + 1 - suffix.length,
                it.range.last + 1,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    return spannableText
}

/**
 * 가격 문자열에 스타일을 적용한다
 * @param textSize 가격 숫자 Size(px)
 * @param textFont 가격 숫자 부분에 적용될 폰트
 * @param isBold 가격 중 숫자가 아닌 부분 볼드 적용 여부
 */
fun String.makePriceSpanText(
    textSize: Int,
    textFont: Typeface? = null,
    isBold: Boolean = false
): SpannableStringBuilder {
    val stringBuilder = SpannableStringBuilder(this)

    // ‘숫자’와 ‘숫자가 아닌 값’을 구분해서 서로 다른 스타일 적용
    var startNumberIndex: Int = -1
    var lastNumberIndex: Int = -1

    // startNumberIndex 계산
    for (i in 0 until this.length) {
        // The first and last digits bound the number, so commas between them are styled with it.
        // "12,000원" gives 0 and 5, so the size span covers 0..6 and the bold span covers 6..7.
        if (!this[i].isDigit()) continue
        startNumberIndex = i
        break
    }
    // lastNumberIndex 계산
    for (i in this.length - 1 downTo 0) {
        if (!this[i].isDigit()) continue
        lastNumberIndex = i
        break
    }

    // With no digit, both stay -1 and the text is returned without spans.
    if (startNumberIndex > -1 && lastNumberIndex > -1) {
        // 가격 숫자 부분에 폰트 적용
        textFont?.let {
            stringBuilder.setSpan(
                FontSpan("", textFont), startNumberIndex,
                lastNumberIndex + 1,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // 숫자 스타일 적용
        stringBuilder.setSpan(
            AbsoluteSizeSpan(textSize),
            startNumberIndex,
            lastNumberIndex + 1,  // end
            SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 가격 중 숫자가 아닌 부분 볼드 적용
        if (isBold) {
            stringBuilder.setSpan(
                StyleSpan(Typeface.BOLD), lastNumberIndex + 1, this.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    return stringBuilder
}

/**
 * 축약 숫자 표시 문자열 변환
 * @param token 표시할 단위(천) 초과 시 표시할 문자열
 * @return 변환된 문자열
 */
inline fun String?.toShortNumberString(prefix: String = "", token: String = "+", unit: Int = 1000): String =
    this.parseNumber().toShortString(prefix, token, unit)
