package com.ebay.kr.auction.main.common

/**
 * Declares no members; TrackingBinder implements it.
 */
interface TrackingBindable {

}
