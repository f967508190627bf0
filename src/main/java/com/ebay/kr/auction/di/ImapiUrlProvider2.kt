/*
 * Returns AuctionUrlConstants.getImapiUrl("/") on each invoke, exposing the value only as Any?.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.constant.AuctionUrlConstants

internal object ImapiUrlProvider2 : () -> Any?  {
  override fun invoke(): Any? = AuctionUrlConstants.getImapiUrl("/")
}
