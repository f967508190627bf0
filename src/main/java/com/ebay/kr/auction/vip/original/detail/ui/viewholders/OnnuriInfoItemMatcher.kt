package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import app.vip.TitleContentsData
import com.ebay.kr.mage.arch.list.DiffItem

/**
 * Accepts only TitleContentsData; here it routes those items to OnnuriInfoViewHolder2.
 */
class OnnuriInfoItemMatcher: (DiffItem<*>?) -> Boolean {
    override fun invoke(item: DiffItem<*>?): Boolean {
        return item is TitleContentsData
    }
}
