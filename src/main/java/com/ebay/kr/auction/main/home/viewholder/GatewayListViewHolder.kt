/*
 * Shows a list item's thumbnails as a five-column vertical grid. The init block sets the layout
 * manager, nested adapter and 1 dp spacing once per holder. Each bind only submits the new
 * thumbnail list to that adapter.
 */
package com.ebay.kr.auction.main.home.viewholder

import androidx.viewbinding.ViewBinding
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.databinding.HomeMainGatewayListBinding
import com.ebay.kr.auction.main.home.data.HomeThumbnailListItem
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import app.ui.decoration.GridSpacingDecoration

class GatewayListViewHolder(inflater: ViewGroup) : BindingViewHolder<DiffItem<*>, ViewBinding>(inflateGatewayListBinding(inflater)) {
    private val spanCount = 5
    private val gatewayAdapter: ListAdapter2 = ListAdapter2(
        viewHolderFactory = ViewHolderFactory().also {
            // This is the only mapper, so thumbnails are drawn by GatewayItemViewHolder when they
            // are LandingIconTextVM.
            it.addMapper(it.Mapper(GatewayItemViewHolder::class, GatewayItemMatcher(), GatewayItemViewHolderFactory()))
        }
    )

    init {
        (binding as HomeMainGatewayListBinding).rvHomeMainGatewayList.run {
            layoutManager = GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false)
            adapter = gatewayAdapter
            // Spacing uses the same span count as the layout manager, so the column gaps line up
            // with the grid.
            addItemDecoration(GridSpacingDecoration(spanCount, horizontalSpacing = 1.dp, verticalSpacing = 1.dp))
        }
    }

    override fun bindItem(item: DiffItem<*>) {
        // The cast fails unless the bound item is a HomeThumbnailListItem.
        gatewayAdapter.submitList((item as HomeThumbnailListItem).thumbnails)
    }
}

/**
 * Converts dp to whole pixels with the system density, truncating; at a density of 2.75, 1.dp is
 * 2.
 */
private val Int.dp
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

private fun inflateGatewayListBinding(
    inflater: ViewGroup
): HomeMainGatewayListBinding {
    return HomeMainGatewayListBinding.inflate(LayoutInflater.from(inflater.context), inflater, false)
}
