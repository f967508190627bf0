/*
 * Draws a small, clipped text chip whose size tier depends on thumbnailWidth. Widths above 48dp
 * get the larger height, font and padding, and 48dp or less gets the compact tier. The shape and
 * fallback background colour come from the ThumbnailLabelData resolved through GDSDataFactoryImpl.
 * A backgroundColor string overrides the fallback only when ColorParser turns it into a colour.
 * The text becomes an AnnotatedString with a white base style.
 */
package com.ralmelix.gds.compose.component.thumbnail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uiutil.ColorParser
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl
import app.thumbnail.style.ThumbnailLabelData
import app.thumbnail.style.ThumbnailTextConverter

@Composable
fun ThumbnailLabel(text: CharSequence, backgroundColor: String? = null, thumbnailWidth: Dp) {
    val data = GDSDataFactoryImpl.resolveFactory(ThumbnailLabelData::class.java)
    val defaultBackgroundColor = data.backgroundColor
    val shape = data.shape

    // The 48dp threshold is strict. At exactly 48dp the label gets 10sp bold text and a 16dp
    // height. At 64dp it gets 11sp normal text and a 24dp height.
    val baseTextStyle = SpanStyle(
        color = Color.White,
        fontSize = if (thumbnailWidth > 48.dp) 11.sp else 10.sp,
        fontWeight = if (thumbnailWidth > 48.dp) FontWeight.Normal else FontWeight.Bold
    )

    // 스타일 없는 텍스트에만 기본 SpanStyle 적용
    val annotatedText = ThumbnailTextConverter.convertCharSequenceToAnnotatedString(text, baseTextStyle)

    // Clip comes before background, so the fill takes the data's shape. Padding comes after it, so
    // the fill also covers the padded area.
    Box(
        modifier = Modifier
            .height(if (thumbnailWidth > 48.dp) 24.dp else 16.dp)
            .widthIn(min = if (thumbnailWidth > 48.dp) 24.dp else 16.dp)
            .clip(shape)
            .background(ColorParser.parseToComposeColorOrNull(backgroundColor) ?: defaultBackgroundColor)
            .padding(
                PaddingValues(
                    horizontal = 4.dp,
                    vertical = if (thumbnailWidth <= 48.dp) { 1.dp } else { 2.dp }
                )
            ),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = annotatedText)
    }
}
