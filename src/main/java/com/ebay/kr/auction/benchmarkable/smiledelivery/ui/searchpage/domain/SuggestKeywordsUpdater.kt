/*
 * Casts its argument to a TrackingState list and, when the list has entries, builds suggestion
 * items on the state and then calls onPrimaryAction.
 */
package com.ebay.kr.auction.benchmarkable.smiledelivery.ui.searchpage.domain

import app.model.TrackingState

/**
 * Rebuilds the suggestion list when a non-empty list of suggestions arrives.
 */
class SuggestKeywordsUpdater(
    private val state: SmileDeliverySuggestState,
) : (Any?) -> Unit {
    override fun invoke(trackingStateList: Any?) {
        (trackingStateList as List<TrackingState>).apply {
            // An empty list triggers no rebuild and no callback; a non-list argument has already
            // thrown ClassCastException.
            if (isNotEmpty()) {
                state.apply {
                    makeSmileDeliverySuggestListViewData(
                        trackingStateList = trackingStateList
                    )
                    viewModel.onPrimaryAction()
                }
            }
        }
    }
}
