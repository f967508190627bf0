/*
 * Sends each request inside an attempt loop. Before every attempt, the loop sets Authorization
 * from the options' authorizationBuilder and applies the extra headers from requestHeaders. With a
 * retryBuilder present up to three attempts are made, otherwise one, and retryBuilder returning
 * false for a status code ends the loop at once. An attempt without an authorization value waits
 * DELAY_MILLIS and sends nothing; if no attempt produced a response, a placeholder 418 response is
 * returned. Timeouts, and I/O exceptions whose type allows it, are rethrown with the failing URL
 * added to the message.
 */
package net.landevex

import com.ebay.kr.mage.api.OkHttpOptions
import java.io.IOException
import java.util.concurrent.TimeoutException
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * Retry Interceptor
 */
internal class RetryAuthInterceptor(
    private val okHttpOptions: OkHttpOptions
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var response: Response? = null
        val originalRequest = chain.request()
        // One builder is reused across attempts, so headers set in an earlier attempt remain
        // unless they are replaced.
        var requestBuilder = originalRequest.newBuilder()
        // The loop pre-increments retryCount, so 3 allows attempts at counts 0, 1 and 2, three in
        // all. A value of 0 still gives the single first pass, because 1 < 0 fails.
        val maxRetries = if (okHttpOptions.retryBuilder != null) 3 else 0
        try {
            var retryCount = 0
            // retry 설정이 없어도 최소 한 번은 요청한다.
            do {
                if (okHttpOptions.authorizationBuilder != null) {
                    // Takes the first dot-separated label of the host, so a host a.b.c passes "a"
                    // to authorizationBuilder.
                    val urlFrontPath = originalRequest.url.host.split(".").firstOrNull() ?: ""
                    val authorization = okHttpOptions.authorizationBuilder?.invoke(urlFrontPath)
                    if (authorization == null || authorization.isEmpty()) {
                        Thread.sleep(DELAY_MILLIS)
                        // continue jumps to the loop condition, so this wait uses up an attempt.
                        // Because response is still null, the condition retries while attempts
                        // remain.
                        continue
                    }
                    // Removing before adding keeps exactly one Authorization header, even though
                    // the builder is reused.
                    requestBuilder.removeHeader("Authorization")
                    requestBuilder.addHeader("Authorization", authorization)
                }
                okHttpOptions.requestHeaders.forEach { header ->
                    val applierHeaderPair = header()
                    val value = applierHeaderPair.second
                    if (value != null) {
                        requestBuilder.removeHeader(applierHeaderPair.first)
                        requestBuilder.addHeader(applierHeaderPair.first, value)
                    }
                }
                // retry 시도 important!! 이전 값은 close 해줘야한다.
                response?.close()
                response = chain.proceed(requestBuilder.build())

                // api retry 인지 여부 판단
                val statusCode: Int = response.code
                // A null retryBuilder gives null here, not false, so control falls through to the
                // condition, which stops because maxRetries is 0. A false result stops
                // immediately, even on a failed response, while true lets the condition retry
                // codes that are not successful.
                if (okHttpOptions.retryBuilder?.invoke(statusCode) == false) {
                    break
                }

                // 성공하면 종료
            } while ((response == null || !response.isSuccessful) && ++retryCount < maxRetries)

            // Reached only when every attempt was skipped for lack of an authorization value.
            if (response == null) {
                response =
                    Response.Builder()
                        .code(418)
                        .body(ResponseBody.create(null, ""))
                        .protocol(Protocol.HTTP_2)
                        .message("Dummy response")
                        .request(chain.request())
                        .build()
            }
        } catch (e: Exception) {
            // InterruptedException from Thread.sleep and any other non-I/O exception fall to the
            // else branch and propagate unchanged.
            when (e) {
                is TimeoutException -> {
                    throw TimeoutException(
                        "${(e.message)}\nHTTP FAILED URL: ${originalRequest.url}"
                    )
                }
                is IOException -> {
                    // URL 을 덧붙인 같은 타입의 예외를 던지고, 만들 수 없으면 원래 예외를 던진다.
                    throw runCatching {
                        // Reflection builds the same exception class through a single-String
                        // constructor. For a class without one, runCatching yields null and the
                        // original exception is thrown.
                        val exception =
                            e.javaClass.getDeclaredConstructor(String::class.java).newInstance(
                                "${e.message}\nHTTP FAILED URL: ${originalRequest.url}"
                            ) as Exception
                        exception
                    }.getOrNull() ?: e
                }
                else -> {
                    throw e
                }
            }
        }
        // Non-null here, because either an attempt set it or the placeholder was built.
        return response!!
    }

    companion object {
        /**
         * Wait in milliseconds after an empty authorization value, before the loop condition
         * decides on another attempt.
         */
        internal const val DELAY_MILLIS: Long = 1000
    }
}
