package com.ebay.kr.auction.data

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import app.ad.AdInfoListener
import com.google.android.gms.ads.identifier.AdvertisingIdClient

@StabilityInferred(parameters = 1)
class AdInfoData(val adtId: String?, val isLimitAdTrackingEnabled: Boolean) {
    /**
     * Gives the opt-out as a string: "1" when limit ad tracking is enabled, otherwise "0".
     */
    val adOptOut: String = if (isLimitAdTrackingEnabled) "1" else "0"

    companion object {
        /**
         * Reads the advertising ID from Google Play services. Blocks, so call it off the main
         * thread; without Play services the listener gets null and the lambda is not called.
         */
        fun load(context: Context, listener: AdInfoListener) {
            listener.onAdInfo(read(context))
        }

        fun load(context: Context, onLoaded: (AdInfoData) -> Unit) {
            read(context)?.let(onLoaded)
        }

        private fun read(context: Context): AdInfoData? = try {
            AdvertisingIdClient.getAdvertisingIdInfo(context).let { AdInfoData(it.id, it.isLimitAdTrackingEnabled) }
        } catch (e: Exception) {
            null
        }
    }
}
