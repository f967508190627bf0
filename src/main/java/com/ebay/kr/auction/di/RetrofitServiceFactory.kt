/*
 * Builds a ReviewApiService on each get(). It fills an ApiBuilder with a base URL provider, the
 * provided config wrapped in ReviewImapiOptionsHolder and a serializer provider. It then checks
 * the builder and creates the Retrofit service from it.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.api.ApiResult
import com.ebay.kr.auction.vip.original.review.data.ReviewApiService
import com.ebay.kr.mage.api.ApiBuilder
import com.ebay.kr.mage.api.ApiConfigBuilder
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import retrofit2.Retrofit

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class RetrofitServiceFactory(
    private val imapiOptionsProvider: Provider<ApiConfigBuilder<ApiResult<*>>>
) : Factory<ReviewApiService> {
    override fun get(): ReviewApiService {
        val value = imapiOptionsProvider.get()
        val builder = ApiBuilder<ApiResult<*>>()
        builder.baseUrl(ReviewImapiUrlProvider())
        builder.okHttpClient(ReviewImapiOptionsHolder(value))
        builder.serializer(ReviewApiLoggingFlagProvider())
        val result: Class<*> = ApiResult::class.java
        // result is always ApiResult here, never Unit or Void, so this throws whenever the builder
        // config has no responseParser.
        if (builder.config.responseParser == null && result != Unit::class.java && result != Void::class.java) {
            throw IllegalStateException("responseParser must be set with Envelope")
        }
        // A blank base URL, including one of only whitespace, is rejected before Retrofit sees it.
        if (builder.baseUrl.isBlank()) {
            throw IllegalStateException("baseUrl must be set")
        }
        val service = Retrofit.Builder()
            .baseUrl(builder.baseUrl)
            .client(builder.okHttpClient)
            .addConverterFactory(builder.converterFactory(ApiResult::class.java))
            .build()
            .create(ReviewApiService::class.java)
        // Throws if create returned null, so get never returns null.
        Preconditions.checkNotNullFromProvides(service)
        return service
    }
}
