/*
 * Wraps one possibly null product, read by Gson from an "item" field. Two entries match only when
 * the whole data class is equal, and contents are never treated as the same.
 */
package com.ebay.kr.auction.main.home.data

import com.ebay.kr.mage.arch.list.DiffItem
import com.google.gson.annotations.SerializedName
import ad.model.ItemVM

/**
 * 상품 하나를 담는 리스트 항목입니다.
 */
data class HomeItem(
    @SerializedName("item")
    val item: ItemVM?,
) : DiffItem<Any?> {
    override fun isItemsSame(otherItem: Any?): Boolean = this == otherItem as HomeItem

    override fun isContentsSame(otherItem: Any?): Boolean = false
}
