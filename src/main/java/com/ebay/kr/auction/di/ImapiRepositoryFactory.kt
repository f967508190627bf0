/*
 * Builds a BrandItemService Retrofit client per get() from the injected imapi options. The options
 * are fetched once per call and wrapped by ImapiOptionsSupplier as the HTTP-client source,
 * alongside the ImapiUrlProvider base-URL source. No serializer is set. The builder is validated
 * inside apply, then its base URL, client and ApiResult converter factory configure Retrofit.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.api.ApiResult
import com.ebay.kr.auction.main.repository.BrandItemService
import com.ebay.kr.mage.api.ApiBuilder
import com.ebay.kr.mage.api.ApiConfigBuilder
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public class ImapiRepositoryFactory(
  private val imapiOptionsProvider: Provider<ApiConfigBuilder<ApiResult<*>>>,
) : Factory<BrandItemService> {
  public override fun `get`(): BrandItemService {
    val imapiOptions = imapiOptionsProvider.get()
    val builder = ApiBuilder<ApiResult<*>>().apply {
      baseUrl(ImapiUrlProvider)
      okHttpClient(ImapiOptionsSupplier(imapiOptions))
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
        .create(BrandItemService::class.java)
    // Dagger's provides check throws NullPointerException if Retrofit's create yields null, so no
    // null service is returned.
    Preconditions.checkNotNullFromProvides(_tmp)
    return _tmp
  }
}
