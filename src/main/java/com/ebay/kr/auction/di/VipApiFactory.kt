/*
 * Creates an ItemDetailService for Dagger each time get() runs. The imapi options from the
 * Provider are wrapped for the client, and the ApiBuilder gets URL and serializer wrappers. After
 * two config checks, Retrofit builds the service proxy from the builder's base URL, client and
 * converter.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.api.ApiResult
import com.ebay.kr.auction.vip.original.detail.data.ItemDetailService
import com.ebay.kr.mage.api.ApiBuilder
import com.ebay.kr.mage.api.ApiConfigBuilder
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
class VipApiFactory(
    private val imapiOptionsProvider: Provider<ApiConfigBuilder<ApiResult<*>>>
) : Factory<ItemDetailService> {

    override fun get(): ItemDetailService {
        val options = imapiOptionsProvider.get()
        val apiBuilder = ApiBuilder<ApiResult<*>>()
        apiBuilder.baseUrl(ImapiRootUrlProvider())
        apiBuilder.okHttpClient(ImapiRootOptionsHolder(options))
        apiBuilder.serializer(ImapiRootApiLoggingFlagProvider())
        // Because ApiResult is neither Unit nor Void, a missing responseParser always fails here
        // before any Retrofit work.
        if (apiBuilder.config.responseParser == null &&
            ApiResult::class.java != Unit::class.java &&
            ApiResult::class.java != Void::class.java
        ) {
            throw IllegalStateException("responseParser must be set with Envelope")
        }
        // A blank base URL is rejected with a plain message before Retrofit.Builder sees it.
        if (apiBuilder.baseUrl.isBlank()) {
            throw IllegalStateException("baseUrl must be set")
        }
        val baseUrl = apiBuilder.baseUrl
        val converterFactory = apiBuilder.converterFactory(ApiResult::class.java)
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(apiBuilder.okHttpClient)
            .addConverterFactory(converterFactory)
            .build()

        // The returned proxy is checked non-null, as Dagger requires of provided values.
        val itemDetailService = retrofit.create(com.ebay.kr.auction.vip.original.detail.data.ItemDetailService::class.java)
        Preconditions.checkNotNullFromProvides(itemDetailService)
        return itemDetailService
    }
}
