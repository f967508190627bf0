/*
 * Volley request that decodes the response body to a String and passes it to an optional listener.
 * Volley calls parseNetworkResponse on a worker thread and then deliverResponse. Cancel clears the
 * listener under a lock, so a cancelled request delivers nothing, and endTime records when
 * delivery happened.
 */
package app.network

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

open class StringRequest protected constructor(listener: Response.Listener<String>?) :
    Request<String>(null, null) {
    private val lock = Any()
    private var listener: Response.Listener<String>? = listener
    private var response: NetworkResponse? = null
    var endTime: Long = 0
        private set

    final override fun cancel() {
        super.cancel()
        synchronized(lock) { listener = null }
    }

    public override fun deliverResponse(response: String) {
        val listener: Response.Listener<String>?
        synchronized(lock) { listener = this.listener }
        if (listener != null) {
            // Set only when a listener receives the response; otherwise it stays 0.
            endTime = System.currentTimeMillis()
            listener.onResponse(response)
        }
    }

    public final override fun parseNetworkResponse(response: NetworkResponse): Response<String>? {
        this.response = response
        var parsed: String

        parsed = try {
            String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers)))
        } catch (e: IllegalArgumentException) {
            // Charset.forName throws IllegalArgumentException for an illegal or unsupported
            // charset name, and in that case the body is decoded with the platform default
            // charset.
            String(response.data)
        }
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response))
    }
}
