package net.landevex

import com.ebay.kr.mage.api.OkHttpOptions
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InterceptorRulesTest {

    /** The server end of the chain: answers each call with [code] and keeps the requests it got. */
    private class Server(private val code: Int, private val body: String = "") : Interceptor {
        val requests = mutableListOf<Request>()
        override fun intercept(chain: Interceptor.Chain): Response {
            requests += chain.request()
            return Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }
    }

    private fun call(interceptor: Interceptor, server: Server): Response =
        OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor(server).build()
            .newCall(Request.Builder().url("http://api.shop.example/items").build()).execute()

    @Test
    fun aFailedCallIsTriedThreeTimesWithTheAuthorizationOfTheHostsFirstLabel() {
        val server = Server(500)
        val options = OkHttpOptions(authorizationBuilder = { "Token $it" }, retryBuilder = { true })

        val response = call(RetryAuthInterceptor(options), server)

        assertEquals(500, response.code)
        assertEquals(List(3) { "Token api" }, server.requests.map { it.header("Authorization") })
    }

    @Test
    fun aRetryRuleSayingNoStopsAtTheFirstAnswer() {
        val server = Server(503)

        call(RetryAuthInterceptor(OkHttpOptions(retryBuilder = { it != 503 })), server)

        assertEquals(1, server.requests.size)
    }

    @Test
    fun withoutAnAuthorizationNothingIsSentAndTheAnswerIsALocal418() {
        val server = Server(200)

        val response = call(RetryAuthInterceptor(OkHttpOptions(authorizationBuilder = { "" })), server)

        assertEquals(418, response.code)
        assertEquals(0, server.requests.size)
    }

    @Test
    fun loggingTheWholeCallLeavesTheBodyReadable() {
        val body = """{"items":[{"id":"A1"}]}"""

        val response = call(HttpLogInterceptor(HttpLogInterceptor.LogLevel.ALL), Server(200, body))

        assertEquals(body, response.body!!.string())
    }
}
