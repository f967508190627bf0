/*
 * Builds a fresh BestApiService Retrofit client each time Dagger calls get(). The Stargate options
 * are pulled from the provider once per call and wrapped for the builder's HTTP-client slot,
 * beside a base-URL source and a serializer source. The builder's checks run inside apply after
 * those setters, so they see the values just set. Its base URL, client and StargateApiResult
 * converter then feed Retrofit.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.api.StargateApiResult
import com.ebay.kr.auction.main.best.repository.BestApiService
import com.ebay.kr.mage.api.ApiBuilder
import com.ebay.kr.mage.api.ApiConfigBuilder
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public class BestRepositoryFactory(
  private val stargateOptionsProvider: Provider<ApiConfigBuilder<StargateApiResult<*>>>,
) : Factory<BestApiService> {
  public override fun `get`(): BestApiService {
    val stargateOptions = stargateOptionsProvider.get()
    val builder = ApiBuilder<StargateApiResult<*>>().apply {
      baseUrl(StargateBaseUrlProvider)
      okHttpClient(StargateOptionsHolder(stargateOptions))
      serializer(ApiLoggingProvider)
      // StargateApiResult is neither Unit nor Void, so this throws whenever no response parser has
      // been configured.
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
        .create(BestApiService::class.java)
    Preconditions.checkNotNullFromProvides(_tmp)
    return _tmp
  }
}
