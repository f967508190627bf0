/*
 * Builds a TourApiService for Dagger. Each get() pulls options from the injected provider and
 * configures an ApiBuilder with ImapiUrlProvider and an ImapiOptionsHolder. It then validates the
 * builder and creates the service through a fresh Retrofit instance that uses the builder's client
 * and ApiResult converter.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.api.ApiResult
import com.ebay.kr.mage.api.ApiBuilder
import com.ebay.kr.mage.api.ApiConfigBuilder
import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit
import tour.TourApiService

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
class ApiServiceFactory(
    imapiOptionsProvider: Provider<ApiConfigBuilder<ApiResult<*>>>
) : Factory<TourApiService> {
    private val imapiOptionsProvider: Provider<ApiConfigBuilder<ApiResult<*>>>

    override fun get(): TourApiService {
        val imapiOptions = imapiOptionsProvider.get()
        val builder = with(ApiBuilder<ApiResult<*>>()) {
            baseUrl(ImapiUrlProvider)
            okHttpClient(ImapiOptionsHolder(imapiOptions))
            this
        }
        // A response parser is required unless the envelope is Unit or Void
        val envelopeClass: Class<*> = ApiResult::class.java
        // With envelopeClass fixed to ApiResult, this throws exactly when no response parser is
        // configured. It runs before the base-URL check, so this message wins when both are
        // missing.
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
            .build().create(TourApiService::class.java)
        // Throws if Retrofit's create returned null instead of returning it.
        dagger.internal.Preconditions.checkNotNullFromProvides(service)
        return service
    }

    init {
        this.imapiOptionsProvider = imapiOptionsProvider
    }
}
