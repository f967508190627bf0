/*
 * Accepts only CouponBannerItem entries; null and every other type return false.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import app.vip.CouponBannerItem
import com.ebay.kr.mage.arch.list.DiffItem

class ItemTypeFilter2 : ((DiffItem<*>?) -> Boolean) {
    override fun invoke(item: DiffItem<*>?): Boolean = item is CouponBannerItem
}
