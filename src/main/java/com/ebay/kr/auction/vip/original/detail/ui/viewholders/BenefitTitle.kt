/*
 * Title and drawable icon list item for diffing: two items count as the same item when titles
 * match, and as the same contents only when every field is equal.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import androidx.annotation.DrawableRes
import com.ebay.kr.mage.arch.list.DiffItem

data class BenefitTitle(val title: String, @DrawableRes val icon: Int) : DiffItem<Any> {

    override fun isContentsSame(other: Any): Boolean {
        val data = other as BenefitTitle
        return this == data
    }

    override fun isItemsSame(other: Any): Boolean {
        val data = other as BenefitTitle
        return title == data.title
    }
}
