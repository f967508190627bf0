/*
 * Matches only VipViewTogetherItemComposeViewData items, so invoke returns false for any other
 * item and for null.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import com.ebay.kr.auction.vip.original.detail.ui.data.VipViewTogetherItemComposeViewData
import com.ebay.kr.mage.arch.list.DiffItem

class OnnuriInfoItemFilter : (DiffItem<*>?) -> Boolean {
    override fun invoke(item: DiffItem<*>?): Boolean {
        return item is VipViewTogetherItemComposeViewData
    }
}
