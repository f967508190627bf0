// Stand-in for the attribution SDK's Google Play referrer client
// (co.ab180.jalvato.internal.referrer.google.client), which no registry serves. No store is
// reached here, so it holds no referrer.
package co.ab180.jalvato.internal.referrer.google.client

import android.content.Context

class GoogleReferrerClient(context: Context) {
    val referrer: String? = null
    val clickTime: Long = 0L
    val installTime: Long = 0L
    val serverClickTime: Long = 0L
    val serverInstallTime: Long = 0L
    val instantExperience: Boolean = false
    val utmSource: String? = null
}
