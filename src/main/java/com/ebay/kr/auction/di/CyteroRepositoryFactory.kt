/*
 * Supplies CyteroService instances to Dagger using the shared ImapiUrlProvider and an
 * ImapiOptionsHolder that wraps the provider's options. Each get() configures an ApiBuilder and
 * rejects it if it lacks a response parser or its base URL is blank. It then hands the builder's
 * base URL, OkHttp client and ApiResult converter to Retrofit.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.api.ApiResult
import com.ebay.kr.auction.main.cytero.repository.CyteroService
import com.ebay.kr.mage.api.ApiBuilder
import com.ebay.kr.mage.api.ApiConfigBuilder
import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit

/**
 * A new CyteroService is built per get(), and no logging provider is configured.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
class CyteroRepositoryFactory(
    imapiOptionsProvider: Provider<ApiConfigBuilder<ApiResult<*>>>
) : Factory<CyteroService> {
    private val imapiOptionsProvider: Provider<ApiConfigBuilder<ApiResult<*>>>

    override fun get(): CyteroService {
        // The provider is queried on every call, so each service is built from whatever options
        // instance it returns at that moment.
        val imapiOptions = imapiOptionsProvider.get()
        val builder = with(ApiBuilder<ApiResult<*>>()) {
            baseUrl(ImapiUrlProvider)
            okHttpClient(ImapiOptionsHolder(imapiOptions))
            this
        }
        // A response parser is required unless the envelope is Unit or Void
        val envelopeClass: Class<*> = ApiResult::class.java
        // envelopeClass is ApiResult, so the Unit and Void tests always pass and the outcome
        // depends only on responseParser.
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
            .build().create(CyteroService::class.java)
        dagger.internal.Preconditions.checkNotNullFromProvides(service)
        return service
    }

    init {
        this.imapiOptionsProvider = imapiOptionsProvider
    }
}
