/*
 * Matches list items that are VipViewTogetherItemComposeViewData; null and every other DiffItem
 * type give false.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import com.ebay.kr.auction.vip.original.detail.ui.data.VipViewTogetherItemComposeViewData
import com.ebay.kr.mage.arch.list.DiffItem

class VipTogetherItemPredicate : (DiffItem<*>?) -> Boolean {
    override fun invoke(item: DiffItem<*>?): Boolean = item is VipViewTogetherItemComposeViewData
}
