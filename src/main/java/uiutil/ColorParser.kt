/*
 * Converts between color resources, hex strings, Android color ints and Compose Colors. Every
 * string path goes through parseHexColor, which normalizes the input before parseColor. The
 * OrDefault variants log failures and fall back to black, and the OrNull variants log failures and
 * return null. The Compose helpers wrap those results.
 */
package uiutil

import android.content.Context
import android.graphics.Color.parseColor
import androidx.annotation.ColorRes
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import logging.ExceptionLogger

object ColorParser {
    /**
     * 컬러 리소스를 Hex로 변환합니다.
     */
    fun colorResToHex(
        @ColorRes colorId: Int,
        context: Context,
    ): String? = runCatching {
        // Masking with 0xFFFFFF drops the alpha, so an opaque red 0xFFFF0000 formats as "#FF0000";
        // any failure yields null.
        val colorInt = ContextCompat.getColor(context, colorId)
        "#%06X".format(colorInt and 0xFFFFFF)
    }.getOrNull()

    /**
     * 컬러 코드 문자열을 컬러 값으로 변환합니다.
     */
    private fun parseHexColor(colorCode: String): Int {
        val whitespaceRegex = "\\s+".toRegex()
        var color = whitespaceRegex.replace(colorCode, "")
        val sb = StringBuffer(color)
        if (sb.isEmpty()) {
            throw IllegalArgumentException("Empty string is invalid")
        }

        // Whitespace is already stripped here, and a missing '#' is prepended, so "ff0000" becomes
        // "#ff0000".
        if (!sb.contains('#')) {
            sb.insert(0, '#')
        }

        // Nine characters is '#' plus eight hex digits (#AARRGGBB); longer input is cut, so
        // "#FF00FF00AA" parses as "#FF00FF00".
        if (sb.length > 9) {
            sb.setLength(9)
        }

        color = sb.toString()
        return parseColor(color)
    }

    /**
     * 컬러 코드 문자열을 컬러 값으로 변환합니다. 실패 시 검은색을 반환합니다.
     */
    fun parseHexColorOrDefault(colorCode: String): Int
        = runCatching {
            parseHexColor(colorCode)
        }.onFailure {
            ExceptionLogger.logException(it)
        }.getOrDefault(android.graphics.Color.BLACK)

    /**
     * 컬러 코드 문자열을 컬러 값으로 변환합니다. 실패 시 null을 반환합니다.
     */
    fun parseHexColorOrNull(colorCode: String?): Int?
        = runCatching {
            // A null code yields null without logging, because let skips the parse.
            colorCode?.let {
                parseHexColor(colorCode)
            }
        }.onFailure {
            ExceptionLogger.logException(it)
        }.getOrNull()

    fun parseToComposeLong(colorCode: String): Long {
        return Color(parseHexColorOrDefault(colorCode)).value.toLong()
    }

    fun parseToComposeColorOrNull(colorCode: String?): Color? {
        return parseHexColorOrNull(colorCode)?.let { Color(it) }
    }

    fun parseToComposeColor(colorCode: String): Color {
        return Color(parseHexColorOrDefault(colorCode))
    }

    fun String?.toComposeColorOrNull(): Color? = parseToComposeColorOrNull(this)

}
