package com.ebay.kr.auction.di

import com.ebay.kr.auction.api.ApiResult
import com.ebay.kr.auction.main.departmentstore.repository.DepartmentStoreService
import com.ebay.kr.mage.api.ApiBuilder
import com.ebay.kr.mage.api.ApiConfigBuilder
import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit

/**
 * Every get() builds a fresh DepartmentStoreService; the factory keeps no instance.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
class DepartmentStoreRepositoryFactory(
    imapiOptionsProvider: Provider<ApiConfigBuilder<ApiResult<*>>>
) : Factory<DepartmentStoreService> {
    private val imapiOptionsProvider: Provider<ApiConfigBuilder<ApiResult<*>>>

    override fun get(): DepartmentStoreService {
        // Options come from the provider at call time, not at construction.
        val imapiOptions = imapiOptionsProvider.get()
        val builder = with(ApiBuilder<ApiResult<*>>()) {
            setBaseUrl(DepartmentStoreBaseUrlProvider())
            setConfigProvider(DepartmentStoreImapiOptionsHolder(imapiOptions))
            setLoggingProvider(DepartmentStoreApiLoggingFlagProvider())
            this
        }
        // A response parser is required unless the envelope is Unit or Void
        val envelopeClass: Class<*> = ApiResult::class.java
        // With ApiResult as the envelope, the Unit and Void exemptions never apply, so a parser is
        // mandatory.
        if (builder.getConfig().getResponseParser() == null && envelopeClass != Unit::class.java
            && envelopeClass != Void::class.java
        ) {
            throw IllegalStateException("responseParser must be set with Envelope")
        }
        // Blank means empty or only whitespace; either is rejected before Retrofit sees it.
        if (builder.getBaseUrl().isBlank()) {
            throw IllegalStateException("baseUrl must be set")
        }
        // The cast throws ClassCastException if the created object is not a
        // DepartmentStoreService.
        val service = androidx.constraintlayout.core.state.a_2.j(
            Retrofit.Builder().baseUrl(builder.getBaseUrl()).client(builder.getClient())
                .addConverterFactory(builder.getConverterFactory(ApiResult::class.java)),
            DepartmentStoreService::class.java
        ) as DepartmentStoreService
        dagger.internal.Preconditions.checkNotNullFromProvides(service)
        return service
    }

    init {
        this.imapiOptionsProvider = imapiOptionsProvider
    }
}
