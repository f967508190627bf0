/*
 * Supplies sample data for the banner card: a single InnerItemBannerCarouselBData with a remote
 * placeholder image and plain title and subtext, so the preview renders exactly one variant.
 */
package com.ebay.kr.auction.main.home.composable

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.ebay.kr.auction.main.home.data.InnerItemBannerCarouselBData

class BannerDataPreviewProvider : PreviewParameterProvider<InnerItemBannerCarouselBData> {
    
    override val values: Sequence<InnerItemBannerCarouselBData>
        get() = sequenceOf(
            InnerItemBannerCarouselBData(
                imageUrl = "https://picsum.photos/200/200",
                titleText = AnnotatedString("Title"),
                subText = AnnotatedString("SubText")
            )
        )
}
