/*
 * Produces a FreshFoodApi Retrofit client for Dagger, one new instance per get(). It uses the same
 * ImapiUrlProvider base-URL source as the brand-item factory but wraps the options in
 * ImapiOptionsHolder, and it sets no serializer. Construction runs in a fixed order: read the
 * options, configure and validate the ApiBuilder, then hand its base URL, client and converter
 * factory to Retrofit.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.api.ApiResult
import com.ebay.kr.auction.main.ixroria.repository.FreshFoodApi
import com.ebay.kr.mage.api.ApiBuilder
import com.ebay.kr.mage.api.ApiConfigBuilder
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public class IxroriaRepositoryFactory(
  private val imapiOptionsProvider: Provider<ApiConfigBuilder<ApiResult<*>>>,
) : Factory<FreshFoodApi> {
  public override fun `get`(): FreshFoodApi {
    val imapiOptions = imapiOptionsProvider.get()
    val builder = ApiBuilder<ApiResult<*>>().apply {
      baseUrl(ImapiUrlProvider)
      okHttpClient(ImapiOptionsHolder(imapiOptions))
      if (config.responseParser == null &&
        ApiResult::class.java !=  Unit::class.java &&
        ApiResult::class.java !=  Void::class.java) {
        throw IllegalStateException("responseParser must be set with Envelope")
      }
      // A blank base URL, including one made only of whitespace, is rejected here before Retrofit
      // would try to parse it.
      if (baseUrl.isBlank()) {
        throw IllegalStateException("baseUrl must be set")
      }
    }
    val _tmp = Retrofit.Builder()
        .baseUrl(builder.baseUrl)
        .client(builder.okHttpClient)
        .addConverterFactory(builder.converterFactory(ApiResult::class.java))
        .build()
        .create(FreshFoodApi::class.java)
    Preconditions.checkNotNullFromProvides(_tmp)
    return _tmp
  }
}
