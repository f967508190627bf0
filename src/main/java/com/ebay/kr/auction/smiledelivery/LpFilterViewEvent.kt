package com.ebay.kr.auction.smiledelivery

/**
 * Raised when the listing page opens its filter drawer for the first time.
 */
class LpFilterViewEvent
