/*
 * Holds one tab's title and colors: a selected text color, a label color, and background and
 * border colors that each have a separate selected variant.
 */
package com.ebay.kr.auction.ui.common.data

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

@Stable
data class TabListRowInnerItemData(
    val titleText: String,
    val selectedTextColor: Color,
    val labelColor: Color,
    val selectedBackgroundColor: Color,
    val backgroundColor: Color,
    val borderColor: Color,
    val selectedBorderColor: Color,
)
