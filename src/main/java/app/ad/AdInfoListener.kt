/*
 * Callback that hands its implementer ad info data, which may be null.
 */
package app.ad

import com.ebay.kr.auction.data.AdInfoData

interface AdInfoListener {
    fun onAdInfo(adInfo: AdInfoData?)
}
