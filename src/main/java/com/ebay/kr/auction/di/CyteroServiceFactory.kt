/*
 * Turns the injected Stargate options into a CyteroService Retrofit client. Each get() reads the
 * provider and passes the options, wrapped by StargateOptionsGetter, as the HTTP-client source. It
 * also sets the base-URL and serializer sources and validates the builder before Retrofit sees it.
 * A missing response parser or a blank base URL stops construction with IllegalStateException. A
 * null service from create fails Dagger's provides check.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.api.StargateApiResult
import com.ebay.kr.auction.cytero.data.service.CyteroService
import com.ebay.kr.mage.api.ApiBuilder
import com.ebay.kr.mage.api.ApiConfigBuilder
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public class CyteroServiceFactory(
  private val stargateOptionsProvider: Provider<ApiConfigBuilder<StargateApiResult<*>>>,
) : Factory<CyteroService> {
  /**
   * Creates a new CyteroService client per call; nothing is cached.
   */
  public override fun `get`(): CyteroService {
    val stargateOptions = stargateOptionsProvider.get()
    val builder = ApiBuilder<StargateApiResult<*>>().apply {
      baseUrl(CyteroServiceProvider)
      okHttpClient(StargateOptionsGetter(stargateOptions))
      serializer(ApiLoggingGetter)
      if (config.responseParser == null &&
        StargateApiResult::class.java !=  Unit::class.java &&
        StargateApiResult::class.java !=  Void::class.java) {
        throw IllegalStateException("responseParser must be set with Envelope")
      }
      if (baseUrl.isBlank()) {
        throw IllegalStateException("baseUrl must be set")
      }
    }
    // Retrofit's builder rejects a base URL that cannot be parsed, or whose path does not end in a
    // slash, so the configured URL must satisfy both.
    val _tmp = Retrofit.Builder()
        .baseUrl(builder.baseUrl)
        .client(builder.okHttpClient)
        .addConverterFactory(builder.converterFactory(StargateApiResult::class.java))
        .build()
        .create(CyteroService::class.java)
    Preconditions.checkNotNullFromProvides(_tmp)
    return _tmp
  }
}
