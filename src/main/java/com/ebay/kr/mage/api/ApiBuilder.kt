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

    var config = ApiConfigBuilder<Envelope>()

    var baseUrl: String = ""

    /**
     * How much of each call is logged: a [LogLevel] key or the API settings switch's value.
     */
    var apiLogging: String? = null

    fun baseUrl(baseUrl: () -> String) {
        this.baseUrl = baseUrl()
    }

    /**
     * Takes the headers, authorization, retry rule and envelope parser of the options [options]
     * gives; the same options give the same client.
     */
    @Suppress("UNCHECKED_CAST")
    fun okHttpClient(options: () -> ApiConfigBuilder<*>) {
        config = options() as ApiConfigBuilder<Envelope>
    }

    fun serializer(apiLogging: () -> String) {
        this.apiLogging = apiLogging()
    }

    /**
     * Builds [Service]; its bodies come wrapped in [E] (Unit: as they are).
     */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified Service, reified E> build(): Service = (this as ApiBuilder<E>).create<E, Service>()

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
