/*
 * Builds the CategoryGroupClassLargeService binding from Gnb-specific helpers. GnbBaseUrlProvider
 * reads the URL from the service's own getBaseUrl(), GnbImapiOptionsHolder carries the injected
 * options to the client setup, and GnbApiLoggingFlagProvider feeds the serializer. After
 * configuration the builder must have a response parser and a non-blank base URL, otherwise get()
 * throws IllegalStateException before any Retrofit object exists.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.api.ApiResult
import com.ebay.kr.auction.gnb.screen.repository.CategoryGroupClassLargeService
import com.ebay.kr.mage.api.ApiBuilder
import com.ebay.kr.mage.api.ApiConfigBuilder
import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
class GnbRepositoryFactory(
    imapiOptionsProvider: Provider<ApiConfigBuilder<ApiResult<*>>>
) : Factory<CategoryGroupClassLargeService> {
    private val imapiOptionsProvider: Provider<ApiConfigBuilder<ApiResult<*>>>

    override fun get(): CategoryGroupClassLargeService {
        val imapiOptions = imapiOptionsProvider.get()
        val builder = with(ApiBuilder<ApiResult<*>>()) {
            baseUrl(GnbBaseUrlProvider())
            okHttpClient(GnbImapiOptionsHolder(imapiOptions))
            serializer(GnbApiLoggingFlagProvider())
            this
        }
        // A response parser is required unless the envelope is Unit or Void
        val envelopeClass: Class<*> = ApiResult::class.java
        // Only responseParser decides this branch, since envelopeClass is ApiResult and never Unit
        // or Void.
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
            .build().create(CategoryGroupClassLargeService::class.java)
        // Guards against a null from create; Dagger's precondition throws rather than returning
        // it.
        dagger.internal.Preconditions.checkNotNullFromProvides(service)
        return service
    }

    init {
        this.imapiOptionsProvider = imapiOptionsProvider
    }
}
