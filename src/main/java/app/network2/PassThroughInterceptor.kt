/*
 * OkHttp interceptor that passes each request on unchanged and returns the response from the rest
 * of the chain; an IOException from proceed reaches the caller.
 */
package app.network2

import android.content.Context
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class PassThroughInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        return chain.proceed(request)
    }

    class ContextHolder {
        private lateinit var context: Context
    }
}
