/*
 * Creates the AuctionApi Retrofit client for Dagger, rebuilt on each get(). Stargate options come
 * from the injected provider. StarGateApiUrlProvider and ApiLoggingFactoryLambda serve as the
 * base-URL and serializer sources. Once the builder's checks pass, its base URL, client and
 * StargateApiResult converter factory configure Retrofit, which then creates the service.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.AuctionApi
import com.ebay.kr.auction.api.StargateApiResult
import com.ebay.kr.mage.api.ApiBuilder
import com.ebay.kr.mage.api.ApiConfigBuilder
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public class StargateServiceFactory(
  private val stargateOptionsProvider: Provider<ApiConfigBuilder<StargateApiResult<*>>>,
) : Factory<AuctionApi> {
  public override fun `get`(): AuctionApi {
    val stargateOptions = stargateOptionsProvider.get()
    val builder = ApiBuilder<StargateApiResult<*>>().apply {
      baseUrl(StarGateApiUrlProvider)
      // The lambda captures this call's options, so every invocation returns that same instance
      // rather than reading the provider again.
      okHttpClient({ stargateOptions })
      serializer(ApiLoggingFactoryLambda)
      if (config.responseParser == null &&
        StargateApiResult::class.java !=  Unit::class.java &&
        StargateApiResult::class.java !=  Void::class.java) {
        throw IllegalStateException("responseParser must be set with Envelope")
      }
      if (baseUrl.isBlank()) {
        throw IllegalStateException("baseUrl must be set")
      }
    }
    val _tmp = Retrofit.Builder()
        .baseUrl(builder.baseUrl)
        .client(builder.okHttpClient)
        .addConverterFactory(builder.converterFactory(StargateApiResult::class.java))
        .build()
        .create(AuctionApi::class.java)
    Preconditions.checkNotNullFromProvides(_tmp)
    return _tmp
  }
}
