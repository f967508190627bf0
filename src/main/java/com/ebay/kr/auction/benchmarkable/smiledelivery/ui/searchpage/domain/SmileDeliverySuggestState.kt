package com.ebay.kr.auction.benchmarkable.smiledelivery.ui.searchpage.domain

import app.model.TrackingEvent
import app.model.TrackingHolder
import app.model.TrackingState
import app.search.SuggestPageSource
import app.suggest.item.IndexedHotDealItem
import app.suggest.item.ListHeaderItem
import data.source.SuggestModelSource
import listener2.ActionCallback

/**
 * Smile Delivery Search Suggestion Page holder module.
 */
class SmileDeliverySuggestState(

) : SuggestPageSource {

    /**
     * Repository for getting data related to smiledelivery.
     */
    private lateinit var repo: SuggestModelSource

    /**
     * Callback notified when the list data has changed.
     */
    lateinit var viewModel: ActionCallback

    /**
     * Builds the suggestion list items from the given suggestions.
     */
    fun makeSmileDeliverySuggestListViewData(trackingStateList: List<TrackingState>): List<Any> {
        // Input order is kept. Entries whose type does not match their branch are dropped without
        // error.
        return mutableListOf<Any>().apply {
            for (trackingState in trackingStateList) {
                // Exposed entries must be TrackingEvent and the rest must be TrackingHolder. For
                // example, exposed event, hidden holder and exposed holder give IndexedHotDealItem
                // then ListHeaderItem, which is 2 items.
                if (trackingState.isExposed) {
                    (trackingState as? TrackingEvent)?.apply {
                        add(IndexedHotDealItem(this))
                    }
                } else {
                    (trackingState as? TrackingHolder)?.apply {
                        add(ListHeaderItem(this))
                    }
                }
            }
        }
    }
}
