/*
 * Provides a ClaimApi to Dagger by building a new Retrofit service on every get(). The injected
 * options flow into a ClaimImapiOptionsHolder for the HTTP client, ClaimBaseUrlProvider supplies
 * the URL, and ApiLoggingFlagProvider is passed as the serializer input. The builder is then
 * checked for a response parser and a non-blank base URL before Retrofit is built.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.api.ApiResult
import com.ebay.kr.auction.vip.original.claim.repository.ClaimApi
import com.ebay.kr.mage.api.ApiBuilder
import com.ebay.kr.mage.api.ApiConfigBuilder
import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
class ClaimRepositoryFactory(
    imapiOptionsProvider: Provider<ApiConfigBuilder<ApiResult<*>>>
) : Factory<ClaimApi> {
    private val imapiOptionsProvider: Provider<ApiConfigBuilder<ApiResult<*>>>

    override fun get(): ClaimApi {
        val imapiOptions = imapiOptionsProvider.get()
        val builder = with(ApiBuilder<ApiResult<*>>()) {
            baseUrl(ClaimBaseUrlProvider())
            okHttpClient(ClaimImapiOptionsHolder(imapiOptions))
            serializer(ApiLoggingFlagProvider())
            this
        }
        // A response parser is required unless the envelope is Unit or Void
        val envelopeClass: Class<*> = ApiResult::class.java
        // Because envelopeClass is always ApiResult here, only a missing response parser makes
        // this throw.
        if (builder.config.responseParser == null && envelopeClass != Unit::class.java
            && envelopeClass != Void::class.java
        ) {
            throw IllegalStateException("responseParser must be set with Envelope")
        }
        if (builder.baseUrl.isBlank()) {
            throw IllegalStateException("baseUrl must be set")
        }
        val service = Retrofit.Builder().baseUrl(builder.baseUrl).client(builder.okHttpClient)
                .addConverterFactory(builder.converterFactory(ApiResult::class.java))
            .build().create(ClaimApi::class.java)
        dagger.internal.Preconditions.checkNotNullFromProvides(service)
        return service
    }

    /**
     * The val has no initializer, so this block assigns it at construction.
     */
    init {
        this.imapiOptionsProvider = imapiOptionsProvider
    }
}
