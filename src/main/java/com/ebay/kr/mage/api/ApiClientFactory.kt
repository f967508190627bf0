/*
 * Turns an ApiBuilder configuration into a Retrofit service proxy. apiService runs the caller's
 * block on a fresh builder, while the internal create extension starts from an already configured
 * one. Both apply the same checks and assemble Retrofit the same way. A lazily built Gson
 * converter factory is shared by every service and added after the builder's envelope converter.
 */
package com.ebay.kr.mage.api

import com.ebay.kr.mage.mason.JsonMapper
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.ConcurrentHashMap

@PublishedApi
internal val cachedOkHttpClients: ConcurrentHashMap<OkHttpOptions, OkHttpClient> by lazy {
    ConcurrentHashMap()
}

@PublishedApi
internal val defaultConverterFactory: Converter.Factory by lazy {
    val gson = JsonMapper.gson
    GsonConverterFactory.create(gson)
}

@PublishedApi
internal inline fun <reified Envelope, reified Service> ApiBuilder<Envelope>.create(): Service {
    // Unit and Void envelopes need no parser; any other envelope without one stops with
    // IllegalStateException before anything is built.
    if (config.responseParser == null && Envelope::class.java != Unit::class.java && Envelope::class.java != Void::class.java) {
        error("responseParser must be set with Envelope")
    }

    if (baseUrl.isBlank()) {
        error("baseUrl must be set")
    }

    return Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(converterFactory(Envelope::class.java))
        .addConverterFactory(defaultConverterFactory)
        .build()
        .create(Service::class.java)
}

inline fun <reified Envelope, reified Service> apiService(buildApiService: ApiBuilder<Envelope>.() -> Unit): Service {
    val apiBuilder = ApiBuilder<Envelope>()
    apiBuilder.buildApiService()

    if (apiBuilder.config.responseParser == null && Envelope::class.java != Unit::class.java && Envelope::class.java != Void::class.java) {
        error("responseParser must be set with Envelope")
    }

    if (apiBuilder.baseUrl.isBlank()) {
        error("baseUrl must be set")
    }

    // Retrofit consults converter factories in the order added, so the envelope converter is asked
    // before the shared Gson one.
    return Retrofit.Builder()
        .baseUrl(apiBuilder.baseUrl)
        .client(apiBuilder.okHttpClient)
        .addConverterFactory(apiBuilder.converterFactory(Envelope::class.java))
        .addConverterFactory(defaultConverterFactory)
        .build()
        .create(Service::class.java)
}
