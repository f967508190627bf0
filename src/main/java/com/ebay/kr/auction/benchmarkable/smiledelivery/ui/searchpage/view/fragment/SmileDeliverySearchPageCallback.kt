package com.ebay.kr.auction.benchmarkable.smiledelivery.ui.searchpage.view.fragment

/**
 * The screen of the search page: told when the user touches the page, to put the keyboard away.
 */
interface SmileDeliverySearchPageCallback {
    fun onSearchPageHidden()
}
