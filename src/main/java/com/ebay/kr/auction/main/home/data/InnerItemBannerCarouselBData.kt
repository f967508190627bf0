/*
 * Stable Compose state for one carousel banner: image URL, styled title and subtitle, alt text and
 * click handler.
 */
package com.ebay.kr.auction.main.home.data

import androidx.compose.runtime.Stable
import androidx.compose.ui.text.AnnotatedString

@Stable
data class InnerItemBannerCarouselBData(
    val imageUrl: String?,
    val titleText: AnnotatedString,
    val subText: AnnotatedString,
    val altText: String = "",
    val onClick: () -> Unit = {}
)
