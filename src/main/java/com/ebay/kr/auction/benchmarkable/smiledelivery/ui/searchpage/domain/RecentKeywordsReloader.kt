package com.ebay.kr.auction.benchmarkable.smiledelivery.ui.searchpage.domain

import app.model.KeywordDate

/**
 * Stores the received recent keywords and rebuilds the search page list.
 */
class RecentKeywordsReloader(
    private val state: SmileDeliverySearchPageState
) : (Any?) -> Unit {
    override fun invoke(keywordDate: Any?) {
        // A null input throws NullPointerException. A non-list throws ClassCastException. Element
        // types are erased and not checked here.
        state.recentKeywordList = keywordDate as List<KeywordDate>
        // The list must be stored first because the rebuild reads recentKeywordList.
        state.makeSmileDeliverySearchPageListViewData(state.repo.model())
        state.viewModel.onSecondaryAction()
    }
}
