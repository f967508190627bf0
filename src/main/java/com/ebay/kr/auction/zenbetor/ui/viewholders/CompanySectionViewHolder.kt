/*
 * Binds a hit-program section: it reads the section's item list and shows it in a nested
 * RecyclerView. Row views come from a ViewHolderMapper that sends items passing ItemTypeFilter to
 * ActionItemViewHolder through ZenbeTorViewHolderFactory. Both the binding and the adapter are
 * created lazily, once per holder, and are reused on every bind.
 */
package com.ebay.kr.auction.zenbetor.ui.viewholders

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.display.viewdata.ViewData
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.ListTitleBinding
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListAdapterNoDiff
import com.ebay.kr.mage.arch.list.ViewHolderFactory

class CompanySectionViewHolder(parent: ViewGroup): BaseActionViewHolder<DiffItem<*>, ViewDataBinding>(parent, R.layout.home_shopping_row_hit) {
    private val viewBinding by lazy { DataBindingUtil.bind<ListTitleBinding>(itemView) }
    private val adapter by lazy {
        ListAdapterNoDiff(ViewHolderFactory().apply {
            addMapper(ViewHolderMapper(ActionItemViewHolder::class, ItemTypeFilter(), ZenbeTorViewHolderFactory()))
        })
    }
    override val binding: ViewDataBinding? get() { return viewBinding }

    override fun bindItem(item: DiffItem<*>) {
        // An item of any other type throws ClassCastException here. Afterwards the item is
        // smart-cast, so item.list can be read.
        item as ViewData.HitProgramViewData
        viewBinding?.apply {
            // The items are loaded before the adapter is attached. If the binding is null, nothing
            // is bound.
            adapter.setItems(item.list)
            rvList.adapter = adapter
        }
    }
}
