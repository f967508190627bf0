package com.ebay.kr.auction.smiledelivery

/**
 * Raised when the search-result page opens its filter drawer for the first time.
 */
class SrpFilterViewEvent
