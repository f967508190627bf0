/*
 * Draws a full-width module header from a ModuleTitleHeaderData. The main title and optional
 * subtitle are merged into one bold text block at the top-left. When button text is present, a
 * clickable label-and-arrow row is pinned to the bottom-right and calls the data's onButtonClick.
 */
package com.ebay.kr.auction.ui.common.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.toAnnotatedString
import com.ebay.kr.auction.common.composable.VectorIconCompat
import com.ebay.kr.auction.ui.common.data.ModuleTitleHeaderData
import gds.theme.GDSColors
import uiutil.ColorHelper

@Composable
@Preview(showBackground = true)
fun ModuleTitleHeader(
    @PreviewParameter(LmoLabelPreviewProvider::class) data: ModuleTitleHeaderData,
    modifier: Modifier = Modifier,
) {
    // Nothing is drawn when there is neither a main title nor a subtitle
    if (data.mainTitle.isNullOrEmpty() && data.subTitle.isNullOrEmpty()) {
        // Returning before the Box means the header takes no layout space at all.
        return
    }

    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier.fillMaxWidth()
    ) {
        // The main title may be null here when only a subtitle exists.
        var annotatedText: AnnotatedString = data.mainTitle.toAnnotatedString()

        // Both lines are joined into one Text so they share size and weight; for example "A" and
        // "B" become "A\nB". An empty non-null subtitle still adds the newline.
        if (data.subTitle != null) {
            annotatedText = annotatedText.plus(AnnotatedString("\n"))
                .plus(data.subTitle.toAnnotatedString())
        }

        Column(
            modifier = Modifier.align(Alignment.TopStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = annotatedText,
                fontSize = ColorHelper.TextUnitUtil.getTextUnitFromPx(18),
                style = TextStyle(fontWeight = FontWeight.W700)
            )
        }

        if (data.buttonText != null) {
            // Box stacks its children, so this row overlays the title column instead of reserving
            // space below it.
            Row(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .clickable(onClick = { data.onButtonClick() })
                    .testTag("ModuleTitleHeader_Button"),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The start padding of 12dp keeps the label apart from any title text it overlaps,
                // and the end padding of 2dp is the gap before the arrow.
                Text(
                    modifier = Modifier.padding(start = 12.dp, end = 2.dp),
                    text = data.buttonText.toAnnotatedString(),
                    fontSize = ColorHelper.TextUnitUtil.getTextUnitFromPx(12),
                )

                // The arrow is decorative; a null contentDescription makes accessibility services
                // skip it.
                VectorIconCompat(
                    resId = R.drawable.ic_shape_arrow,
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = GDSColors.gray600(),
                )
            }
        }
    }
}
