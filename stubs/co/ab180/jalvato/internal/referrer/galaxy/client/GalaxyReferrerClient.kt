// Stand-in for the attribution SDK's Galaxy Store referrer client
// (co.ab180.jalvato.internal.referrer.galaxy.client), which no registry serves. No store is
// reached here, so it holds no referrer.
package co.ab180.jalvato.internal.referrer.galaxy.client

import android.content.Context

class GalaxyReferrerClient(context: Context) {
    fun referrer(): String? = null
    fun clickTime(): Long = 0L
    fun installTime(): Long = 0L
}
