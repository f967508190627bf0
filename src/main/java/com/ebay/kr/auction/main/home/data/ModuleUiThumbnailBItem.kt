/*
 * One thumbnail: an image URL, optional alt text, an optional styled label and a click callback.
 */
package com.ebay.kr.auction.main.home.data

import androidx.compose.ui.text.AnnotatedString

data class ModuleUiThumbnailBItem(
    val imageUrl: String,
    val imageAltText: String? = null,
    val labelText: AnnotatedString?,
    val onClick: () -> Unit,
)
