// Stand-in for the attribution SDK's Meta install-referrer client
// (co.ab180.jalvato.internal.referrer.meta.client), which no registry serves. No provider is
// reached here, so fetchReferrer() fails.
package co.ab180.jalvato.internal.referrer.meta.client

import android.content.Context
import java.io.IOException

class MetaReferrerClient(context: Context, private val appId: String) {
    class Response(private val referrer: String?, private val clickTime: Long, private val installTime: Long) {
        fun referrer(): String? = referrer
        fun clickTime(): Long = clickTime
        fun installTime(): Long = installTime
    }

    fun fetchReferrer(): Response = throw IOException("Meta install referrer is not available for $appId")
}
