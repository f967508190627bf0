/*
 * Wraps a row inflated from a fixed layout and binds SingleViewBaseBinding to itemView lazily, on
 * first access. bindItem only casts the item to ItemComparator, which throws ClassCastException
 * for any other DiffItem.
 */
package com.ebay.kr.auction.search.v3.cell

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.auction.databinding.SingleViewBaseBinding
import com.ebay.kr.auction.search.v3.data.ItemComparator
import com.ebay.kr.auction.ui.common.viewholder.TrackingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem

class BindingViewHolder(group: ViewGroup): TrackingViewHolder<DiffItem<*>, SingleViewBaseBinding>(group, 2131493292) {
    val binding by lazy { DataBindingUtil.bind<SingleViewBaseBinding>(itemView) }

    override fun bindItem(item: DiffItem<*>) {
        item as ItemComparator
    }
}
