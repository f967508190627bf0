/*
 * Returns true only for BenefitTitle items, which then go to TitleViewHolder.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import com.ebay.kr.mage.arch.list.DiffItem

class BenefitRowPredicate : (DiffItem<*>?) -> Boolean {

    override fun invoke(p1: DiffItem<*>?) = p1 is BenefitTitle
}
