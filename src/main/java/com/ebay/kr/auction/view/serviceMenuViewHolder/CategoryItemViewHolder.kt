/*
 * Binds one category name cell and routes taps through a dispatch listener with code 6.
 * onItemClick, in the companion, sends a click tracking event carrying the category name and then
 * calls the holder's clickItem callback with the category data.
 */
package com.ebay.kr.auction.view.serviceMenuViewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.data.serviceMenu.CategoryItemListItem
import com.ebay.kr.auction.databinding.CategoryItemBinding3
import com.ebay.kr.auction.gnb.ui.navi.category.data.CategoryHeaderChild
import com.ebay.kr.auction.search.v3.viewholder.DispatchClickListener
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.core.tracker.Tracker

/**
 * clickItem is supplied by the parent list, which decides what happens when a category is chosen.
 */
class CategoryItemViewHolder(
    group: ViewGroup,
    private val clickItem: (CategoryHeaderChild) -> Unit,
    private val binding: CategoryItemBinding3 = CategoryItemBinding3.inflate(LayoutInflater.from(group.context), group, false),
) : BaseViewHolder<DiffItem<*>>(binding.root) {

    override fun bindItem(diffItem: DiffItem<*>) {
        diffItem as CategoryItemListItem

        binding.tvCategoryName.text = diffItem.data.name
        binding.rlCategory.setOnClickListener( DispatchClickListener(6, this, diffItem))
    }

    companion object{
        fun onItemClick(holder: CategoryItemViewHolder, item: CategoryItemListItem): Unit {
            item.let {
                // The page path is null when the context is not an AuctionBaseActivity.
                Tracker.getInstance().sendTrackEvent(
                    (holder.itemView.context as? AuctionBaseActivity)?.pdsPagePath,
                    "click",
                    "100000185",
                    "utility",
                    """{"category_text":"${it.data.name}"}"""
                )

                // Runs after the tracking call, so the event is sent before the callback acts.
                holder.clickItem(it.data)
            }
        }
    }
}
