/*
 * Holds an ad-tracking payload that Gson fills and sends its url and body through the Tracker at
 * most once per instance.
 */
package com.ebay.kr.auction.data

import androidx.compose.runtime.internal.StabilityInferred
import com.ebay.kr.mage.core.tracker.Tracker
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class ATSImpression(
    @SerializedName("url")
    val url: String?,
    @SerializedName("body")
    val body: String?,
    @SerializedName("impressionUrls")
    val impressionUrls: List<String>? = null
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it, and a copy starts
     * unsent.
     */
    private var isSendImpression: Boolean = false
    fun sendAts() {
        if(!isSendImpression) {
            Tracker.getInstance().trackAtsWithParam(url, body)
            isSendImpression = true
        }
    }
}
