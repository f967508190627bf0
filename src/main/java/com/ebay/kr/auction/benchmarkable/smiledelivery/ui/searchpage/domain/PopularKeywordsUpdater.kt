package com.ebay.kr.auction.benchmarkable.smiledelivery.ui.searchpage.domain

import app.model.KeywordProvider

/**
 * Stores the received popular keywords and rebuilds the search page list.
 */
class PopularKeywordsUpdater(
    private val state: SmileDeliverySearchPageState
) : (Any?) -> Unit {
    override fun invoke(keywordProvider: Any?) {
        // The input must be an ArrayList, or ClassCastException is thrown. Element types are
        // erased and not checked here.
        state.popularKeywordList = keywordProvider as ArrayList<KeywordProvider>
        // The rebuild may also read recentKeywordList, which must already be set.
        state.makeSmileDeliverySearchPageListViewData(state.repo.model())
        state.viewModel.onSecondaryAction()
    }
}
