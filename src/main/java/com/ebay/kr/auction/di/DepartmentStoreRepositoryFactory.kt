/*
 * Creates a DepartmentStoreService for Dagger, using DepartmentStoreRepositoryProvider as the
 * base-URL source, an ImapiOptionsHolder over the injected options for the client, and
 * ApiLoggingFlagProvider as the serializer argument. Every get() repeats the whole build, so each
 * call yields a distinct Retrofit and service.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.api.ApiResult
import com.ebay.kr.auction.main.departmentstore.repository.DepartmentStoreService
import com.ebay.kr.mage.api.ApiBuilder
import com.ebay.kr.mage.api.ApiConfigBuilder
import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
class DepartmentStoreRepositoryFactory(
    imapiOptionsProvider: Provider<ApiConfigBuilder<ApiResult<*>>>
) : Factory<DepartmentStoreService> {
    private val imapiOptionsProvider: Provider<ApiConfigBuilder<ApiResult<*>>>

    override fun get(): DepartmentStoreService {
        // Options are fetched before the builder is configured because ImapiOptionsHolder needs
        // them at construction.
        val imapiOptions = imapiOptionsProvider.get()
        val builder = with(ApiBuilder<ApiResult<*>>()) {
            baseUrl(DepartmentStoreRepositoryProvider)
            okHttpClient(ImapiOptionsHolder(imapiOptions))
            serializer(ApiLoggingFlagProvider())
            this
        }
        // A response parser is required unless the envelope is Unit or Void
        val envelopeClass: Class<*> = ApiResult::class.java
        if (builder.config.responseParser == null && envelopeClass != Unit::class.java
            && envelopeClass != Void::class.java
        ) {
            throw IllegalStateException("responseParser must be set with Envelope")
        }
        // A whitespace-only base URL counts as blank, so for example "  " fails here with this
        // message.
        if (builder.baseUrl.isBlank()) {
            throw IllegalStateException("baseUrl must be set")
        }
        val service = Retrofit.Builder().baseUrl(builder.baseUrl).client(builder.okHttpClient)
                .addConverterFactory(builder.converterFactory(ApiResult::class.java))
            .build().create(DepartmentStoreService::class.java)
        // Dagger's null guard for the created service; a null result throws instead of being
        // returned.
        dagger.internal.Preconditions.checkNotNullFromProvides(service)
        return service
    }

    init {
        this.imapiOptionsProvider = imapiOptionsProvider
    }
}
