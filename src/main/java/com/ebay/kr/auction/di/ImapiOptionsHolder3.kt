/*
 * Captures one ApiConfigBuilder at construction and returns that same instance, typed as Any?, on
 * every invoke.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.api.ApiResult
import com.ebay.kr.mage.api.ApiConfigBuilder

internal class ImapiOptionsHolder3 : () -> Any?  {
  private val imapiOptions: ApiConfigBuilder<ApiResult<*>>

  constructor(imapiOptions: ApiConfigBuilder<ApiResult<*>>) {
    this.imapiOptions = imapiOptions
  }

  override fun invoke(): Any? = imapiOptions
}
