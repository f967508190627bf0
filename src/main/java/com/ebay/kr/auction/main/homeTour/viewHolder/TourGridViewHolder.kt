/*
 * Shows a grid of tour category banners through a nested list adapter. bindItem wraps each
 * non-null banner with its position and hands the resulting list to the adapter. That adapter is
 * created lazily by CategoryAdapterProvider and attached to the grid RecyclerView in init.
 */
package com.ebay.kr.auction.main.homeTour.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.cytero.model.TourCategoryItemListItem
import app.cytero.model.TourCategoryListListItem
import app.cytero.travel.CyteRoTravelCategoryViewModel
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.GridListBinding
import com.ebay.kr.auction.zenbetor.ui.viewholders.BaseActionViewHolder
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.DiffItem

class TourGridViewHolder(
    parent: ViewGroup,
    val viewModel: CyteRoTravelCategoryViewModel,
    override val binding: GridListBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.tour_category_list_viewholder,
        parent,
        false
    )
) : BaseActionViewHolder<DiffItem<*>, ViewDataBinding>(binding.root) {

    override fun bindItem(item: DiffItem<*>) {
        item as TourCategoryListListItem
        val categoryList = mutableListOf<TourCategoryItemListItem>()
        // Nulls are dropped before indexing, so the indices count only the kept banners: [a, null,
        // b] gives a at 0 and b at 1.
        item.banners.filterNotNull()
            .forEachIndexed { idx, it ->
                categoryList.add(
                    TourCategoryItemListItem(
                        it,
                        idx
                    )
                )
            }
        // Replaces the adapter's list on every bind; an empty banner list gives an empty grid.
        adapter.setItems(categoryList)
    }

    /**
     * Declared after bindItem but created on first access, which happens in init below.
     */
    private val adapter: ListAdapter2 by lazy(CategoryAdapterProvider(this))

    /**
     * Runs after the property initialisers above it, so binding is already set; reading adapter
     * here triggers its lazy creation.
     */
    init {
        binding.rvGridList.adapter = adapter
    }
}
