/*
 * Draws a highlighter-style band behind every occurrence of the given substrings in a Compose
 * Text. The first overload renders the Text, stores its layout result in remembered state from
 * onTextLayout, and reads that state in drawBehind to get character bounding boxes and paint one
 * rectangle per match. Nothing is painted until the first layout has been stored. The String
 * overload wraps plain text in an AnnotatedString and delegates, passing no semantics builder.
 */
package com.ebay.kr.mage.ui.common.span

import androidx.annotation.FloatRange
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun HighlightedText(
    text: AnnotatedString,
    targetHighlightTexts: List<String>,
    modifier: Modifier = Modifier,
    highlightColor: Color = Color(0x80FFEB3B),
    @FloatRange(from = 0.0, to = 1.0) percent: Float = 0.6f,
    highlightPaddingBottom: Dp = 0.dp,
    style: TextStyle = LocalTextStyle.current,
    semanticsBuilder: (SemanticsPropertyReceiver.() -> Unit)? = null
) {
    // Keeps the latest layout for the draw phase, because character boxes exist only after layout;
    // reading this state in drawBehind lets a new layout trigger a redraw.
    val textLayoutResultState = remember {
        mutableStateOf<TextLayoutResult?>(null)
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = text,
            modifier = Modifier
                .then(
                    if (semanticsBuilder != null) {
                        // The semantics modifier is added only when a builder is supplied, so
                        // plain calls keep the Text's default semantics.
                        Modifier.semantics {
                            semanticsBuilder(this)
                        }
                    } else Modifier
                )
                .drawBehind {
                    // Skips painting on the first frame, before onTextLayout has stored a layout.
                    val layout = textLayoutResultState.value ?: return@drawBehind
                    // Paint a band over the lower `percent` of the last character's line for every occurrence
                    targetHighlightTexts.forEach { targetText ->
                        var index = text.text.indexOf(targetText, 0)
                        // Loops until indexOf returns -1, so each match of each target is painted.
                        while (index != -1) {
                            // The band runs from the left edge of the first matched character to
                            // the right edge of the last one.
                            val left = layout.getBoundingBox(index).left
                            val endIndex = index + targetText.length
                            val rightChar = layout.getBoundingBox(endIndex - 1).right
                            val bottomChar = layout.getBoundingBox(endIndex - 1)

                            // With a bottom of 40px, a height of 20px and percent 0.6, the top is
                            // 40 - 12 = 28, so the band covers the lower 60% of the last
                            // character.
                            val highlightTopY = bottomChar.bottom - bottomChar.height * percent

                            // The padding moves the top up while the size stays the same, so the
                            // band shifts rather than grows: with 4px padding it spans 24 to 36.
                            drawRect(
                                color = highlightColor,
                                topLeft = Offset(left, highlightTopY - highlightPaddingBottom.toPx()),
                                size = Size(rightChar - left, bottomChar.bottom - highlightTopY),
                            )
                            // The search restarts one character past the match, so overlapping
                            // matches are painted too: "aa" in "aaa" is found at 0 and 1.
                            index = text.text.indexOf(targetText, index + 1)
                        }
                    }
                },
            onTextLayout = { textLayoutResult ->
                textLayoutResultState.value = textLayoutResult
            },
            style = style
        )
    }
}

@Composable
fun HighlightedText(
    text: String,
    targetHighlightTexts: List<String>,
    modifier: Modifier = Modifier,
    highlightColor: Color = Color(0x80FFEB3B),
    @FloatRange(from = 0.0, to = 1.0) percent: Float = 0.6f,
    highlightPaddingBottom: Dp = 0.dp,
    style: TextStyle = LocalTextStyle.current,
) {
    HighlightedText(
        text = buildAnnotatedString { append(text) },
        targetHighlightTexts = targetHighlightTexts,
        modifier = modifier,
        highlightColor = highlightColor,
        percent = percent,
        highlightPaddingBottom = highlightPaddingBottom,
        style = style,
    )
}
