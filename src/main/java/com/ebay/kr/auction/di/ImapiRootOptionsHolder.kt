package com.ebay.kr.auction.di

import com.ebay.kr.auction.api.ApiResult
import com.ebay.kr.mage.api.ApiConfigBuilder

/**
 * Never returns null, even though the nullable signature would allow it.
 */
internal class ImapiRootOptionsHolder constructor(private val imapiOptions: ApiConfigBuilder<ApiResult<*>>) :
    Function0<ApiConfigBuilder<ApiResult<*>>?> {
    override fun invoke(): ApiConfigBuilder<ApiResult<*>>? = imapiOptions
}
