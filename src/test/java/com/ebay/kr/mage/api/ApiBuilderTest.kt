package com.ebay.kr.mage.api

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.http.GET

class ApiBuilderTest {

    class Envelope(val code: Int = 0, val data: Any? = null)

    interface Service {
        @GET("items")
        fun items(): retrofit2.Call<String>
    }

    private val retrofit = Retrofit.Builder().baseUrl("http://localhost/").build()

    @Test
    fun bodiesAreReadAsTheEnvelopeAndHandedBackThroughTheParser() {
        val builder = ApiBuilder<Envelope>().apply {
            config.responseParser = { envelope -> "${envelope.code}:${envelope.data}" }
        }
        val converter = builder.converterFactory(Envelope::class.java)
            .responseBodyConverter(String::class.java, emptyArray(), retrofit)!!

        val value = converter.convert("""{"code":200,"data":"ok"}""".toResponseBody("application/json".toMediaType()))

        assertEquals("200:ok", value)
    }

    @Test
    fun buildersWithEqualOptionsShareOneClient() {
        assertSame(ApiBuilder<Unit>().okHttpClient, ApiBuilder<Unit>().okHttpClient)
    }

    @Test
    fun serviceNeedsABaseUrlAndAParserForItsEnvelope() {
        val noParser = runCatching { apiService<Envelope, Service> { baseUrl = "http://localhost/" } }
        assertEquals("responseParser must be set with Envelope", noParser.exceptionOrNull()?.message)

        val noUrl = runCatching { apiService<Unit, Service> { } }
        assertEquals("baseUrl must be set", noUrl.exceptionOrNull()?.message)

        val service = apiService<Envelope, Service> {
            baseUrl = "http://localhost/"
            config.responseParser = { it.data ?: "" }
        }
        assertEquals("items", service.items().request().url.pathSegments.last())
    }
}
