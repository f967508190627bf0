package com.ebay.kr.auction.benchmarkable.home.main.view

import androidx.recyclerview.widget.RecyclerView
import app.itemcarousel.ItemCarouselSection

/**
 * Sets the click actions of the holder's tab items and submits them to its tab adapter.
 */
class TabListBinder(
    private val holder: ItemCarouselAViewHolder<*>,
) : (RecyclerView) -> Unit {
    override fun invoke(view: RecyclerView) {
        val adapter = holder.tabAdapter
        // Actions are rebuilt on every call so each one holds its tab's current position in
        // `items`.
        holder.getItem().getItems().forEachIndexed { index, tabItem ->
            tabItem.onClickItem = TabSelectAction(
                holder = holder,
                index = index
            )
        }
        // Submitted after the actions are set, so the list never shows tabs without a click
        // action.
        adapter.submitList(holder.getItem().getItems())
    }
}
