/*
 * Stable Compose state for an action button row: texts, description, optional colors and a
 * required click handler; the icon defaults to R.drawable.icon_arrow_right but is nullable.
 */
package com.ebay.kr.auction.main.home.data

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import com.ebay.kr.auction.R

@Stable
data class InnerItemActionButtonListAData(
    val mainText: CharSequence? = null,
    val subText: CharSequence? = null,
    val contentDescription: String? = null,
    val borderColor: Color? = null,
    val dividerColor: Color? = null,
    val buttonIconResId: Int? = R.drawable.icon_arrow_right,
    val onClick: () -> Unit
)
