/*
 * Preview composable that renders ModuleUiBannerCarouselB with generated sample items and a fixed
 * line navigation colour.
 */
package com.ebay.kr.auction.main.home.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import uiutil.ColorParser as ColorUtil
import com.ebay.kr.auction.main.home.data.InnerItemBannerCarouselBData
import kotlinx.collections.immutable.toImmutableList

@Composable
fun ModuleUiBannerCarouselBPreview() {
    // Builds eleven items for positions 0 through 10 inclusive, each using the same placeholder
    // image and numbered title and sub text.
    val data = (0..10).map { position ->
        InnerItemBannerCarouselBData(
            imageUrl = "https://picsum.photos/200/200",
            titleText = AnnotatedString("Title $position"),
            subText = AnnotatedString("SubText $position"),
        )
    }.toImmutableList()
    // The hex string is turned into a Compose Color by the aliased ColorParser.
    ModuleUiBannerCarouselB(itemList = data, lineNavigationColor = ColorUtil.parseToComposeColor("#7130F3"))
}
