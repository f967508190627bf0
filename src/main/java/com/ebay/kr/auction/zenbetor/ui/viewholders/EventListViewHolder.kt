/*
 * Shows a category row as a nested list. A lazily built adapter, whose factory maps category cell
 * items to LinkViewHolder, receives the row's list on each bind and is then set on the inner
 * RecyclerView.
 */
package com.ebay.kr.auction.zenbetor.ui.viewholders

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.ListBinding
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import app.display.viewdata.ViewData.CategoryViewData

class EventListViewHolder(parent: ViewGroup) :
    BaseActionViewHolder<CategoryViewData, ListBinding>(parent,
        R.layout.home_shopping_row_category) {
    override val binding: ListBinding? by lazy {
        DataBindingUtil.bind(itemView)
    }

    /**
     * Built once per holder and reused across binds, so a recycled row gets its new items in the
     * same adapter rather than a new one.
     */
    private val adapter by lazy {
        ListAdapter2(
            ViewHolderFactory().apply {
                // The predicate casts each item to DiffItem<*> first, so a non-DiffItem item
                // throws instead of yielding false.
                addMapper(ViewHolderMapper(
                    LinkViewHolder::class,
                    { (it as DiffItem<*>) is CategoryViewData.CategoryCellData },
                    { LinkViewHolder(it as ViewGroup) }))
            }
        )
    }

    override fun bindItem(viewData: CategoryViewData) {
        binding?.let {
            adapter.setItems(viewData.list)
            it.rvList.adapter = adapter
        }
    }
}
