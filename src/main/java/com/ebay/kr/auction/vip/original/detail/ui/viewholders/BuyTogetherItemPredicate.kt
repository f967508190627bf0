/*
 * Matches list items that are VipDetailBuyTogetherComposeViewData; null or any other item type
 * gives false.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import com.ebay.kr.auction.vip.original.detail.ui.data.VipDetailBuyTogetherComposeViewData
import com.ebay.kr.mage.arch.list.DiffItem

class BuyTogetherItemPredicate : (DiffItem<*>?) -> Boolean {
    override fun invoke(p1: DiffItem<*>?): Boolean = p1 is VipDetailBuyTogetherComposeViewData
}
