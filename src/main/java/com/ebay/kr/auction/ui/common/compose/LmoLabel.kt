/*
 * Renders a label from LmoLabelData in one of two shapes, chosen by whether any background or
 * border colour is set. Outside preview, Coil's AsyncImage loads the image URL, capped at 14 dp
 * tall. In preview (LocalInspectionMode) a fixed purple box is drawn in place of each image
 * instead. Text may be a String or an AnnotatedString and always shows on a single line.
 */
package com.ebay.kr.auction.ui.common.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.ebay.kr.auction.ui.common.data.LmoLabelData
import com.ralmelix.gds.compose.component.label.GDSLabel
import com.ralmelix.gds.compose.component.label.LabelData
import uiutil.pxToSpTextUnit

/**
 * 배경색과 테두리색이 모두 없으면 이미지만 그리고, 아니면 GDS 라벨 안에 이미지와 텍스트를 그리는 컴포넌트
 */
@Composable
@Preview(showBackground = true)
fun LmoLabel(
    @PreviewParameter(provider = LmoLabelDataProvider::class) lmoLabelData: LmoLabelData,
    modifier: Modifier = Modifier
) {
    // backgroundColor is a function that is invoked here and again for backGroundColor. Both calls must
    // return null or non-null together, or the chosen branch and the colour drawn disagree.
    if (lmoLabelData.backgroundColor?.invoke() == null && lmoLabelData.borderColor == null) {
        with(lmoLabelData) {
            val isInspection = LocalInspectionMode.current // Preview 확인
            // Inspection mode is true in Compose previews, where a fixed 47 by 14 dp placeholder
            // is drawn instead of fetching the URL.
            if (!isInspection)
                // heightIn caps the image at 14 dp and FillHeight scales it to the available
                // height so width follows the aspect ratio; imageUrl is passed as is, even when
                // null.
                AsyncImage(
                    modifier = Modifier.heightIn(0.dp, 14.dp),
                    model = imageUrl,
                    contentDescription = imageAltText,
                    contentScale = ContentScale.FillHeight
                )
            else
                Box(
                    modifier = Modifier
                        .size(47.dp, 14.dp)
                        .background(Color(0xFF7A4BFB)),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The caption size comes from pxToSpTextUnit(5), the same helper that sizes
                    // the label text at 10.
                    Text(
                        text = "ONLY IMAGE LABEL",
                        color = Color.White,
                        fontSize = pxToSpTextUnit(5)
                    )
                }
        }
        // Returning here keeps the GDS label below from being composed for an image-only label.
        return
    }

    GDSLabel(
        label = LabelData.NudgingLabelData(
            paddingValues = if (lmoLabelData.usePadding) {
                PaddingValues(
                    start = (lmoLabelData.startPadding ?: 4).dp,
                    top = 2.dp,
                    end = 4.dp,
                    bottom = 2.dp
                )
            } else PaddingValues(0.dp),
            backGroundColor = lmoLabelData.backgroundColor?.invoke(),
            borderColor = lmoLabelData.borderColor
        ){
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The image is optional here; a null imageUrl leaves only the text, and the 2 dp
                // end padding spaces the image from the text.
                lmoLabelData.imageUrl?.let {
                    val isInspection = LocalInspectionMode.current
                    if (!isInspection)
                        AsyncImage(
                            modifier = Modifier
                                .padding(end = 2.dp)
                                .heightIn(0.dp, 14.dp),
                            model = it,
                            contentDescription = lmoLabelData.imageAltText,
                            contentScale = ContentScale.FillHeight
                        )
                    else
                        Box(
                            modifier = Modifier
                                .padding(end = 2.dp)
                                .size(47.dp, 14.dp)
                                .background(Color(0xFF7A4BFB))
                        )
                }
                // text is loosely typed, so the when turns a String into an AnnotatedString and
                // throws for any other type, while a null text draws nothing.
                lmoLabelData.text?.let {
                    val text = when (it) {
                        is AnnotatedString -> it
                        is String -> buildAnnotatedString { append(it) }
                        else -> throw IllegalArgumentException("Unsupported type. Please use String or AnnotatedString.")
                    }
                    // Single line with no wrapping, ellipsised when too long; a null textColor
                    // becomes Unspecified so Text falls back to the style or ambient content
                    // colour. The 14 line height, centred with no trim, keeps the glyphs
                    // vertically centred in the row.
                    Text(
                        text = text,
                        color = lmoLabelData.textColor ?: Color.Unspecified,
                        fontSize = pxToSpTextUnit(10),
                        softWrap = false,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = TextStyle(
                            lineHeight = pxToSpTextUnit(14),
                            lineHeightStyle = LineHeightStyle(
                                alignment = LineHeightStyle.Alignment.Center,
                                trim = LineHeightStyle.Trim.None
                            )
                        )
                    )
                }
            }
        },
        modifier = modifier
    )
}
