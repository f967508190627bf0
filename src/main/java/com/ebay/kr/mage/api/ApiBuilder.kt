package com.ebay.kr.mage.api

import java.util.concurrent.TimeUnit
import net.landevex.RetryAuthInterceptor
import okhttp3.OkHttpClient
import retrofit2.Converter

/**
 * Collects what apiService and create() need to build a Retrofit service: the base URL, the
 * envelope parser and OkHttp options of [config], the client and the converter factory.
 */
class ApiBuilder<Envelope> {

    val config = ApiConfigBuilder<Envelope>()

    var baseUrl: String = ""

    /**
     * Builders with equal options share one client from cachedOkHttpClients.
     */
    val okHttpClient: OkHttpClient
        get() = cachedOkHttpClients.getOrPut(config.okHttpOptions) {
            val options = config.okHttpOptions
            OkHttpClient.Builder()
                .connectTimeout(options.connectTimeOut.toMillis().toLong(), TimeUnit.MILLISECONDS)
                .readTimeout(options.readTimeOut.toMillis().toLong(), TimeUnit.MILLISECONDS)
                .addInterceptor(RetryAuthInterceptor(options))
                .build()
        }

    /**
     * Bodies are parsed as [clazz] and handed back through the response parser; without a parser
     * (Unit or Void envelopes) the Gson converter reads them as they are.
     */
    fun converterFactory(clazz: Class<Envelope>): Converter.Factory {
        val parser = config.responseParser ?: return defaultConverterFactory
        return ResponseConverterFactory(clazz, parser, defaultConverterFactory)
    }

    /**
     * How much of each API call is logged; [key] is the value the API settings switch stores.
     */
    enum class LogLevel(val key: String) {
        MAGE_LOG_NON_BODY("MAGE_LOG_NON_BODY")
    }
}
