package uiutil

import android.content.Context
import androidx.annotation.ColorRes
import androidx.compose.ui.graphics.Color

/**
 * The colour parsing of [ColorParser] under the name most callers import, with the text size
 * helper they reach through it.
 */
object ColorHelper {

    val ColorParser = uiutil.ColorParser

    val TextUnitUtil = uiutil.TextUnitUtil

    fun colorResToHex(@ColorRes colorId: Int, context: Context): String? = ColorParser.colorResToHex(colorId, context)

    fun parseHexColorOrDefault(colorCode: String): Int = ColorParser.parseHexColorOrDefault(colorCode)

    fun parseHexColorOrNull(colorCode: String?): Int? = ColorParser.parseHexColorOrNull(colorCode)

    fun parseToComposeColor(colorCode: String): Color = ColorParser.parseToComposeColor(colorCode)

    fun parseToComposeColorOrNull(colorCode: String?): Color? = ColorParser.parseToComposeColorOrNull(colorCode)

    fun String?.toComposeColorOrNull(): Color? = ColorParser.parseToComposeColorOrNull(this)

    /** A colour code as a view colour; black when it does not parse. */
    fun parseColor(colorCode: String): Int = ColorParser.parseHexColorOrDefault(colorCode)

    /** A colour code that may be missing, as a Compose colour; null when missing or unparsable. */
    @JvmName("parseColorOrNull")
    fun parseColor(colorCode: String?): Color? = ColorParser.parseToComposeColorOrNull(colorCode)
}
