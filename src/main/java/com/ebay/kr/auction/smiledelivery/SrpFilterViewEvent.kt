package com.ebay.kr.auction.smiledelivery

/**
 * Raised when the search-result page first opens its filter drawer.
 */
class SrpFilterViewEvent
