/*
 * Supplies the current ApiLoggingHelper.apiLogging() value as a String, recomputed on every
 * invoke.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.common.ApiLoggingHelper

internal object ApiLoggingFactoryLambda : () -> String {
  override fun invoke(): String = ApiLoggingHelper.apiLogging()
}
