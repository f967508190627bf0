/*
 * Supplies Dagger with a HomeDisplayApi client backed by the ApiResult envelope rather than the
 * Stargate one. Each get() reads the imapi options and wraps them in ImapiOptionsCapture as the
 * HTTP-client source. It sets the base-URL and serializer sources, then checks the builder.
 * Retrofit is then built with the builder's base URL, client and ApiResult converter factory.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.api.ApiResult
import com.ebay.kr.mage.api.ApiBuilder
import com.ebay.kr.mage.api.ApiConfigBuilder
import dagger.internal.Factory
import dagger.internal.Preconditions
import app.home.api.HomeDisplayApi
import javax.inject.Provider
import retrofit2.Retrofit

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public class ImapiGServiceFactory(
  private val imapiOptionsProvider: Provider<ApiConfigBuilder<ApiResult<*>>>,
) : Factory<HomeDisplayApi> {
  public override fun `get`(): HomeDisplayApi {
    val imapiOptions = imapiOptionsProvider.get()
    val builder = ApiBuilder<ApiResult<*>>().apply {
      baseUrl(ImapiBaseUrlProvider)
      okHttpClient(ImapiOptionsCapture(imapiOptions))
      serializer(ApiLoggingSupplier)
      // ApiResult differs from Unit and Void, so a missing response parser always throws here.
      if (config.responseParser == null &&
        ApiResult::class.java !=  Unit::class.java &&
        ApiResult::class.java !=  Void::class.java) {
        throw IllegalStateException("responseParser must be set with Envelope")
      }
      if (baseUrl.isBlank()) {
        throw IllegalStateException("baseUrl must be set")
      }
    }
    val _tmp = Retrofit.Builder()
        .baseUrl(builder.baseUrl)
        .client(builder.okHttpClient)
        .addConverterFactory(builder.converterFactory(ApiResult::class.java))
        .build()
        .create(HomeDisplayApi::class.java)
    Preconditions.checkNotNullFromProvides(_tmp)
    return _tmp
  }
}
