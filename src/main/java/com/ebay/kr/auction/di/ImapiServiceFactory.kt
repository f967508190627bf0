package com.ebay.kr.auction.di

import com.ebay.kr.auction.api.ApiResult
import com.ebay.kr.mage.api.ApiBuilder
import com.ebay.kr.mage.api.ApiConfigBuilder
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

/**
 * Builds an imapi service of the given class on the Imapi options root, the same steps as the
 * other imapi factories here; used by the smile-delivery, pet and one-day screens' subcomponents.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public class ImapiServiceFactory<T : Any>(
  private val imapiOptionsProvider: Provider<ApiConfigBuilder<ApiResult<*>>>,
  private val serviceClass: Class<T>,
) : Factory<T> {
  public override fun `get`(): T {
    val imapiOptions = imapiOptionsProvider.get()
    val builder = ApiBuilder<ApiResult<*>>().apply {
      baseUrl(ImapiUrlProvider)
      okHttpClient(ImapiOptionsSupplier(imapiOptions))
      if (config.responseParser == null) {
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
        .create(serviceClass)
    Preconditions.checkNotNullFromProvides(_tmp)
    return _tmp
  }
}
