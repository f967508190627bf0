/*
 * Stores one options builder passed at construction and returns that same object from every invoke
 * call.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.api.ApiResult
import com.ebay.kr.mage.api.ApiConfigBuilder

internal class ReviewImapiOptionsHolder constructor(private val imapiOptions: ApiConfigBuilder<ApiResult<*>>) :
    Function0<ApiConfigBuilder<ApiResult<*>>>
{
    override fun invoke(): ApiConfigBuilder<ApiResult<*>> = imapiOptions
}
