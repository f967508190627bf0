/*
 * Logs each HTTP exchange through AppLogger after the request has been sent and its response has
 * arrived, at the detail set by the constructor's LogLevel. Each LogLevel carries a format
 * template. Intercept fills that template with the request method, the URL, the body text from
 * requestBodyString, the headers with Authorization masked by loggableHeaders, the response code
 * and, for the body-logging levels, the response body. Reading the body consumes it, so those
 * levels return a rebuilt response that carries the same text. The other levels return the
 * original response unchanged.
 */
package net.landevex

import log.AppLogger
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * logLevel chooses both the template and whether the response body is read; NON_BODY is the
 * default.
 */
class HttpLogInterceptor(
    private var logLevel: LogLevel = LogLevel.NON_BODY
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // The request is always sent before anything is logged. Even ONLY_REQUEST output therefore
        // appears only after a response arrives, and an exception from proceed skips logging
        // entirely.
        val response = chain.proceed(request)
        return when (logLevel) {
            // Only these two levels read the response body.
            LogLevel.ALL, LogLevel.ONLY_RESPONSE -> {
                // The content type is captured before the body is consumed, so the rebuilt body
                // can reuse it.
                val contentType = response.body?.contentType()
                val bodyString = response.body?.string().toString()
                var pretty = bodyString
                try {
                    // Text that parses as a JSON object is re-indented with four spaces. Anything
                    // else, such as a JSON array or plain text, throws JSONException and is logged
                    // as received.
                    val json = JSONObject(bodyString)
                    pretty = json.toString(4).replace("\\", "\"").replace("\"/\"", "/").replace("\"/", "/")
                } catch (e: JSONException) {
                    // JSON 이 아니면 원문 그대로 남긴다.
                }
                // Each branch's arguments must match its template's placeholders in number and
                // type, or String.format throws.
                AppLogger.d(
                    when (logLevel) {
                        // Full log
                        LogLevel.ALL -> {
                            // ALL takes six values: four strings describing the request, the
                            // integer code for %d, then the body text.
                            String.format(
                                logLevel.logValue,
                                request.method, request.url,
                                requestBodyString(request), loggableHeaders(request),
                                response.code,
                                pretty
                            )
                        }
                        // Response log
                        else -> {
                            // Only ONLY_RESPONSE reaches here, with two values: the code and the
                            // body text.
                            String.format(
                                logLevel.logValue,
                                response.code,
                                pretty
                            )
                        }
                    }
                )
                // A response body can be read only once, so the text already read is wrapped in a
                // new body. Without this step, the caller would receive an already consumed body.
                val newResponse =
                    response.newBuilder()
                        .body(ResponseBody.create(contentType, bodyString))
                        .build()
                newResponse
            }
            else -> {
                AppLogger.d(
                    when (logLevel) {
                        // NON_BODY fills five slots and ends with the response code.
                        LogLevel.NON_BODY -> {
                            String.format(
                                logLevel.logValue,
                                request.method, request.url,
                                requestBodyString(request), loggableHeaders(request),
                                response.code
                            )
                        }
                        else -> {
                            // Request log
                            String.format(
                                logLevel.logValue,
                                request.method, request.url,
                                requestBodyString(request), loggableHeaders(request)
                            )
                        }
                    }
                )
                // These levels never touch the body, so the original response goes back to the
                // caller.
                response
            }
        }
    }

    /**
     * Each template's placeholders fix the arguments intercept passes: ALL has six, NON_BODY five,
     * ONLY_REQUEST four and ONLY_RESPONSE two. Every template opens and closes with a line holding
     * a single dot.
     */
    enum class LogLevel(val logValue: String) {
        ALL(".\n-----------------------------------------\nRequestMethod : %s\nRequestUrl : %s\nRequestBody : %s\n\n----- Request headers ----- \n%s-----------------------------------------" +
            "\n\nResponse code : %d\n\n----- ResponseBody ----- \n%s\n-----------------------------------------\n."),
        NON_BODY(".\n-----------------------------------------\nRequestMethod : %s\nRequestUrl : %s\nRequestBody : %s\n\n----- Request headers ----- \n%s-----------------------------------------" +
                "\n\nResponse code : %d\n-----------------------------------------\n."),
        ONLY_REQUEST(".\n-----------------------------------------\nRequestMethod : %s\nRequestUrl : %s\nRequestBody : %s\n\n----- Request headers ----- \n%s" +
                "\n-----------------------------------------\n."),
        ONLY_RESPONSE(".\n-----------------------------------------\nResponse code : %d\n\n----- ResponseBody ----- \n%s\n-----------------------------------------\n.")
    }

    companion object {
        private const val TAG = "ShopLogInterceptor"
        private const val BODY_NULL_TEXT = "did not have body"

        /**
         * Writes the request body into an in-memory okio Buffer and decodes it as UTF-8. When the
         * request has no body, the safe call skips writeTo.
         */
        internal fun requestBodyString(request: Request): String {
            var bodyString = BODY_NULL_TEXT
            try {
                val bodyBuffer = Buffer()
                request.body?.writeTo(bodyBuffer)
                bodyString = bodyBuffer.readUtf8()
            } catch (e: IOException) {
                // A write failure turns into this marker text instead of aborting the log line.
                bodyString = "did not work"
            } catch (e: NullPointerException) {
                // body does not exist
            }
            return bodyString
        }

        // Authorization 값은 로그에 남기지 않는다.
        private fun loggableHeaders(request: Request): Headers =
            if (request.header("Authorization") == null) {
                // Without an Authorization header, the headers are logged as they are.
                request.headers
            } else {
                // set replaces every Authorization value with one masked entry on a copied header
                // list, so request.headers, and therefore the sent request, stays unchanged.
                request.headers.newBuilder().set("Authorization", "***").build()
            }
    }
}
