/*
 * Dagger Factory that builds a ReviewApi on every get(). It fetches the stargate options,
 * configures an ApiBuilder with URL, client and serializer wrappers, and checks the config. It
 * then creates a Retrofit instance and its ReviewApi proxy. Nothing is cached, so each call yields
 * a new Retrofit.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.api.StargateApiResult
import com.ebay.kr.auction.review.repository.ReviewApi
import com.ebay.kr.mage.api.ApiBuilder
import com.ebay.kr.mage.api.ApiConfigBuilder
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
class ReviewApiFactory(
    private val stargateOptionsProvider: Provider<ApiConfigBuilder<StargateApiResult<*>>>
) : Factory<ReviewApi> {

    override fun get(): ReviewApi {
        // The options reach only the okHttpClient wrapper; the URL and serializer wrappers take no
        // arguments.
        val options = stargateOptionsProvider.get()
        val apiBuilder = ApiBuilder<StargateApiResult<*>>()
        apiBuilder.baseUrl(StarGateUrlProvider())
        apiBuilder.okHttpClient(StarGateOptionsHolder(options))
        apiBuilder.serializer(StarGateApiLoggingFlagProvider())
        // StargateApiResult is neither Unit nor Void, so this throws whenever the builder's config
        // still has no responseParser.
        if (apiBuilder.config.responseParser == null &&
            StargateApiResult::class.java != Unit::class.java &&
            StargateApiResult::class.java != Void::class.java
        ) {
            throw IllegalStateException("responseParser must be set with Envelope")
        }
        if (apiBuilder.baseUrl.isBlank()) {
            throw IllegalStateException("baseUrl must be set")
        }
        val baseUrl = apiBuilder.baseUrl
        val converterFactory = apiBuilder.converterFactory(StargateApiResult::class.java)
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(apiBuilder.okHttpClient)
            .addConverterFactory(converterFactory)
            .build()

        // checkNotNullFromProvides throws if create returned null, as Dagger requires for provided
        // values.
        val reviewApi = retrofit.create(com.ebay.kr.auction.review.repository.ReviewApi::class.java)
        Preconditions.checkNotNullFromProvides(reviewApi)
        return reviewApi
    }
}
