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
        // Options are fetched from the provider each time get() runs.
        val imapiOptions = imapiOptionsProvider.get()
        val builder = with(ApiBuilder<ApiResult<*>>()) {
            setBaseUrl(CyteroBaseUrlProvider())
            setConfigProvider(CyteroImapiOptionsHolder(imapiOptions))
            this
        }
        // A response parser is required unless the envelope is Unit or Void
        val envelopeClass: Class<*> = ApiResult::class.java
        // The Unit and Void exemptions never match ApiResult, so a parser must be set.
        if (builder.getConfig().getResponseParser() == null && envelopeClass != Unit::class.java
            && envelopeClass != Void::class.java
        ) {
            throw IllegalStateException("responseParser must be set with Envelope")
        }
        // Empty or whitespace-only URLs stop here rather than inside Retrofit.
        if (builder.getBaseUrl().isBlank()) {
            throw IllegalStateException("baseUrl must be set")
        }
        // The cast is unchecked; a wrong type throws ClassCastException.
        val service = androidx.constraintlayout.core.state.a_2.j(
            Retrofit.Builder().baseUrl(builder.getBaseUrl()).client(builder.getClient())
                .addConverterFactory(builder.getConverterFactory(ApiResult::class.java)),
            CyteroService::class.java
        ) as CyteroService
        dagger.internal.Preconditions.checkNotNullFromProvides(service)
        return service
    }

    init {
        this.imapiOptionsProvider = imapiOptionsProvider
    }
}
