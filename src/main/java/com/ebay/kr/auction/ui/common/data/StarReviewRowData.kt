/*
 * Bundles the settings for a star rating row: optional annotated rate and buy-count text, a score
 * description, star size in dp, a divider toggle and start padding for the buy-count text.
 */
package com.ebay.kr.auction.ui.common.data

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.AnnotatedString

/**
 * With all defaults, the rate is shown with 16 dp stars and a divider.
 */
@Immutable
data class StarReviewRowData(
    val rate: AnnotatedString? = null,
    val buyCountText: AnnotatedString? = null,
    val isVisibleRate: Boolean = true,
    val scoreDescription: String? = null,
    val starSizeDp: Int = 16,
    val useDivider: Boolean = true,
    val buyCountTextPaddingStartDp: Int = 0,
)
