/*
 * Groups brand text, an optional tag image with alt text, styled tag text and item text, any of
 * which may be null.
 */
package com.ebay.kr.auction.search.v3.data

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.AnnotatedString

@Immutable
data class BrandIconTitleTextData(
    val brandText: String?,
    val additionalTagImageUrl: String?,
    val additionalTagImageAltText: String?,
    val additionalTagText: AnnotatedString?,
    val itemText: String?
)
