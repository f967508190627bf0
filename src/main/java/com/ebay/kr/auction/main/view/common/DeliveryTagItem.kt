/*
 * Immutable data for one delivery tag row (optional image, text styling, divider flag and alt
 * text), compared through the DiffItem callbacks.
 */
package com.ebay.kr.auction.main.view.common

import androidx.compose.runtime.Immutable
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.ui.common.DisplayText

@Immutable
data class DeliveryTagItem(
    val itemImageUrl: String? = null,
    val width: Int = 0,
    val height: Int = 0,
    val imageEndMargin: Int = 0,
    val itemTextString: String? = null,
    val itemTextDisplayText: DisplayText? = null,
    val itemTextDisplayTextList: List<DisplayText>? = null,
    val useTextDp: Boolean = true,
    val showItemDivider: Boolean = false, //true: 다음 아이템과의 divider 추가, false: divider 없음
    val altText: String? = null
):DiffItem<Any?> {
    override fun isContentsSame(o: Any?): Boolean {
        o as DeliveryTagItem?
        return false
    }

    /**
     * Items count as the same only when every field is equal under data-class equality; a non-null
     * argument of another type throws ClassCastException.
     */
    override fun isItemsSame(o: Any?): Boolean {
        return this == o as DeliveryTagItem?
    }
}
