/*
 * Builds a LinkItemViewHolder for a list row. The parent must be a ViewGroup, or the cast throws
 * ClassCastException.
 */
package com.ebay.kr.auction.zenbetor.ui.viewholders

import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.BaseViewHolder
import android.view.ViewGroup

class CompanyHolderFactory: (Any?) -> BaseViewHolder<DiffItem<*>> {
    override fun invoke(parent: Any?): BaseViewHolder<DiffItem<*>> {
        return LinkItemViewHolder(parent as ViewGroup)
    }
}
