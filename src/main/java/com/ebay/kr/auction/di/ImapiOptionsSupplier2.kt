/*
 * Keeps a single ApiConfigBuilder from construction and returns it unchanged, typed only as Any?,
 * on each invoke.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.api.ApiResult
import com.ebay.kr.mage.api.ApiConfigBuilder

internal class ImapiOptionsSupplier2 : () -> Any?  {
  private val imapiOptions: ApiConfigBuilder<ApiResult<*>>

  constructor(imapiOptions: ApiConfigBuilder<ApiResult<*>>) {
    this.imapiOptions = imapiOptions
  }

  override fun invoke(): Any? = imapiOptions
}
