/*
 * Produces the imapi URL for the "Review/" path via AuctionUrlConstants on each call.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.constant.AuctionUrlConstants

internal class ReviewImapiUrlProvider : Function0<String> {
override fun invoke(): String = AuctionUrlConstants.getImapiUrl("Review/")
}
