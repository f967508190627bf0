/*
 * Returns true only for VipPromotionRecommendItemComposeData. Null and every other type give
 * false, so the mapper in ContainerAdapterProvider handles just those items.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import com.ebay.kr.auction.vip.original.detail.ui.data.VipPromotionRecommendItemComposeData
import com.ebay.kr.mage.arch.list.DiffItem

class DataItemPredicate : (DiffItem<*>?) -> Boolean {
    override fun invoke(p1: DiffItem<*>?): Boolean = p1 is VipPromotionRecommendItemComposeData
}
