package com.ebay.kr.auction.smiledelivery.searchpage.view.activity

/**
 * A keyword picked on the page (with its category, if any) is searched as it is.
 */
class SearchPageEventHandler(
    private val activity: SmileDeliverySearchPageActivity,
) : (Pair<String, String?>, String?) -> Unit {
    override fun invoke(keyword: Pair<String, String?>, message: String?) {
        activity.startSearch(keyword.first, keyword.second, false)
    }
}
