package com.ebay.kr.auction.common

/**
 * The cart addresses are kept by AppPreferences (getCartUrl); callers that name them CartUrls
 * reach the same object.
 */
typealias CartUrls = AppPreferences
