package app.thumbnail.style

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * Turns label text (plain or styled) into an AnnotatedString for the thumbnail label.
 */
object ThumbnailTextConverter {

    /**
     * The base style covers the whole text; the color, bold/italic and underline spans of a styled
     * text are laid over it, so the base style stays only where the text sets none of its own.
     */
    fun convertCharSequenceToAnnotatedString(text: CharSequence, baseStyle: SpanStyle): AnnotatedString {
        val builder = AnnotatedString.Builder(text.toString())
        builder.addStyle(baseStyle, 0, text.length)
        if (text is Spanned) {
            text.getSpans(0, text.length, Any::class.java).forEach { span ->
                val style = when (span) {
                    is ForegroundColorSpan -> SpanStyle(color = Color(span.foregroundColor))
                    is StyleSpan -> SpanStyle(
                        fontWeight = if (span.style and Typeface.BOLD != 0) FontWeight.Bold else null,
                        fontStyle = if (span.style and Typeface.ITALIC != 0) FontStyle.Italic else null
                    )
                    is UnderlineSpan -> SpanStyle(textDecoration = TextDecoration.Underline)
                    else -> null
                }
                style?.let { builder.addStyle(it, text.getSpanStart(span), text.getSpanEnd(span)) }
            }
        }
        return builder.toAnnotatedString()
    }
}
