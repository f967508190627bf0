/*
 * Returns ApiLoggingHelper.apiLogging() afresh on each invoke, widened to the nullable Any? type.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.common.ApiLoggingHelper

internal object ApiLoggingSupplier2 : () -> Any?  {
  override fun invoke(): Any? = ApiLoggingHelper.apiLogging()
}
