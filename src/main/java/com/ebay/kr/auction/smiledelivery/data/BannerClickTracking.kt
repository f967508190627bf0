package com.ebay.kr.auction.smiledelivery.data

/**
 * The parameters a result page's banner click is tracked with (sent as JSON): the keyword on the
 * search result or the category on the listing, the banner type and where it leads.
 */
class BannerClickTracking {
    var Keyword: String? = null
    var CategoryNo: String? = null
    var BannerType: String? = null
    var LandingUrl: String? = null
}
