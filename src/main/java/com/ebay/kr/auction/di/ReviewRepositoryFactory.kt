/*
 * Assembles an ImageUploadService Retrofit client from imapi options, with its own base-URL and
 * serializer sources. Each get() reads the options and wraps them in BambooImapiOptionsHolder for
 * the HTTP-client slot. It validates the builder, then builds Retrofit with an ApiResult converter
 * factory. Dagger's provides check turns a null service into NullPointerException.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.api.ApiResult
import com.ebay.kr.auction.review.repository.ImageUploadService
import com.ebay.kr.mage.api.ApiBuilder
import com.ebay.kr.mage.api.ApiConfigBuilder
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public class ReviewRepositoryFactory(
  private val imapiOptionsProvider: Provider<ApiConfigBuilder<ApiResult<*>>>,
) : Factory<ImageUploadService> {
  public override fun `get`(): ImageUploadService {
    val imapiOptions = imapiOptionsProvider.get()
    val builder = ApiBuilder<ApiResult<*>>().apply {
      // BambooDomainProvider() and ApiLoggingFlagProvider() are evaluated again on every get(), so
      // each client gets its own result of those calls.
      baseUrl(BambooDomainProvider())
      okHttpClient(BambooImapiOptionsHolder(imapiOptions))
      serializer(ApiLoggingFlagProvider())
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
        .create(ImageUploadService::class.java)
    Preconditions.checkNotNullFromProvides(_tmp)
    return _tmp
  }
}
