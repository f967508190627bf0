/*
 * Calls ApiLoggingHelper.apiLogging() on every invoke, exposing the result only as Any?.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.common.ApiLoggingHelper

internal object ApiLoggingProvider2 : () -> Any?  {
  override fun invoke(): Any? = ApiLoggingHelper.apiLogging()
}
