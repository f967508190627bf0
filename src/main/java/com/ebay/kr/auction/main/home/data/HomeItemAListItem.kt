package com.ebay.kr.auction.main.home.data

import com.ebay.kr.mage.arch.list.DiffItem
import ad.model.ItemVM

/**
 * 타입 A 상품 리스트 항목입니다.
 */
data class HomeItemAListItem(
    val moduleId: Long,
    val item: ItemVM,
) : DiffItem<*>, ItemListCallback {
    override val id: Long get() = moduleId

    /**
     * This is declared outside the constructor, so it is left out of equals, hashCode and copy.
     */
    private var applyCoupon: ((MutableList<CouponItemVM>) -> Unit)? = null

    fun setApplyCoupon(applyCoupon: ((MutableList<CouponItemVM>) -> Unit)?) {
        this.applyCoupon = applyCoupon
    }

    /**
     * This stays null until setApplyCoupon is called.
     */
    override val itemsListener: ((MutableList<CouponItemVM>) -> Unit)? get() = applyCoupon

    /**
     * This compares moduleId and item only, not the callback. Another type makes the cast throw.
     */
    override fun isItemsSame(otherItem: Any?): Boolean = this == otherItem as HomeItemAListItem

    override fun isContentsSame(otherItem: Any?): Boolean = false
}
