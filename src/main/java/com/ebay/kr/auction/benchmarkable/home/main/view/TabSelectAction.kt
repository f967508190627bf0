package com.ebay.kr.auction.benchmarkable.home.main.view

import app.itemcarousel.ItemCarouselSection

/**
 * Selects the tab at [index] and refreshes the previously and newly selected tabs.
 */
class TabSelectAction(
    private val holder: ItemCarouselAViewHolder<*>,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        with(holder) {
            tabAdapter.run {
                // The old index is refreshed before it is overwritten, so the previously selected
                // tab redraws as unselected. If `index` is already selected, the same row is
                // notified twice.
                notifyItemChanged(getItem().getSelectedIndex())
                getItem().setSelectedIndex(index)
                notifyItemChanged(index)
            }
            // Runs after the adapter state is updated, so the impression and scroll see the new
            // selection.
            sendImpressionUts()
            selectTab(index, scroll = true)
        }
    }
}
