/*
 * Looks up AuctionUrlConstants.getImapiUrl("/") anew on every invoke and returns it as nullable
 * Any.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.constant.AuctionUrlConstants

internal object ImapiUrlSupplier : () -> Any?  {
  override fun invoke(): Any? = AuctionUrlConstants.getImapiUrl("/")
}
