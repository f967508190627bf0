/*
 * Draws a banner card as a clickable column: a thumbnail filling the card width, a title line,
 * then a two-line subtext. The content and the click action all come from one
 * InnerItemBannerCarouselBData, which the preview takes from BannerDataPreviewProvider.
 */
package com.ebay.kr.auction.main.home.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.ebay.kr.auction.main.home.data.InnerItemBannerCarouselBData
import com.ralmelix.gds.compose.component.thumbnail.GDSThumbnail
import app.thumbnail.style.ThumbnailSize

@Preview
@Composable
fun InnerItemBannerCarouselB(
    @PreviewParameter(BannerDataPreviewProvider::class) data: InnerItemBannerCarouselBData,
    modifier: Modifier = Modifier,
) {
    // The 160dp width cap is applied inside clickable, and the caller's modifier wraps both.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .clickable(
                onClick = data.onClick
            )
            .sizeIn(maxWidth = 160.dp)
    ) {
        // A null imageUrl is passed as an empty string rather than leaving the thumbnail out.
        GDSThumbnail(
            imageUrl = data.imageUrl ?: "",
            size = ThumbnailSize.FillMaxWidth,
            contentDescription = data.altText,
        )
        Text(
            text = data.titleText,
            modifier = Modifier.padding(start = 2.dp, top = 8.dp)
        )
        // With minLines and maxLines both 2, subText always takes two lines of height: short text
        // still reserves the second line, and longer text is cut with an ellipsis.
        Text(
            text = data.subText,
            maxLines = 2,
            minLines = 2,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(start = 2.dp, top = 2.dp),
        )
    }
}
