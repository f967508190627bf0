/*
 * Supplies the value of AuctionUrlConstants.getStarGateApi("/") as a String, re-read on every
 * invoke.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.constant.AuctionUrlConstants

internal object StarGateApiUrlProvider : () -> String {
  override fun invoke(): String = AuctionUrlConstants.getStarGateApi("/")
}
