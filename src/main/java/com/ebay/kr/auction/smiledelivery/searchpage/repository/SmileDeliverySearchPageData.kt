package com.ebay.kr.auction.smiledelivery.searchpage.repository

import com.ebay.kr.auction.data.smiledelivery.SmileDeliveryPopularKeywordResultM
import com.ebay.kr.auction.data.smiledelivery.SmileDeliveryRecentKeyword

/**
 * What the search page shows: the popular keywords, whether searched keywords are saved, and the
 * saved ones, newest first.
 */
class SmileDeliverySearchPageData(
    val popularKeywords: List<SmileDeliveryPopularKeywordResultM.PopularKeywordItem>,
    val isAutoSave: Boolean,
    val recentKeywords: List<SmileDeliveryRecentKeyword>
)
