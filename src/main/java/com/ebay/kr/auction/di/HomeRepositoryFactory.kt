/*
 * Creates a HomeApiService Retrofit client on every get(), from Stargate options fetched fresh
 * from the injected provider. Unlike the other Stargate factories, it sets only a base-URL source
 * and the wrapped options as the HTTP-client source, with no serializer call. After validation,
 * the builder's base URL, client and StargateApiResult converter factory go into Retrofit.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.api.StargateApiResult
import com.ebay.kr.auction.main.home.repository.HomeApiService
import com.ebay.kr.mage.api.ApiBuilder
import com.ebay.kr.mage.api.ApiConfigBuilder
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public class HomeRepositoryFactory(
  private val stargateOptionsProvider: Provider<ApiConfigBuilder<StargateApiResult<*>>>,
) : Factory<HomeApiService> {
  public override fun `get`(): HomeApiService {
    val stargateOptions = stargateOptionsProvider.get()
    val builder = ApiBuilder<StargateApiResult<*>>().apply {
      baseUrl(HomeRepositoryProvider)
      okHttpClient(StargateOptionsHolder(stargateOptions))
      // StargateApiResult is a different class from both Unit and Void, so only a null response
      // parser decides this throw.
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
        .create(HomeApiService::class.java)
    Preconditions.checkNotNullFromProvides(_tmp)
    return _tmp
  }
}
