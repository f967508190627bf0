/*
 * Builds the Hermes-GP header as one semicolon-separated string holding the ad ID, the ad opt-out
 * flag and two partnership cookie values, all read again on each call.
 */
package com.ebay.kr.auction.signin

import com.ebay.kr.auction.AuctionApplication
import com.ebay.kr.auction.IacCookieManager

internal object HermesGpHeader : () -> Pair<String, String> {
    override fun invoke(): Pair<String, String> {
        val adtId = AuctionApplication.getInstance().getAdtId()
        val adOptOut = AuctionApplication.getInstance().getAdOptOut()
        // A missing partnership cookie becomes an empty value, so with neither cookie present the
        // header ends in "PARTNERSHIP%5FID=;PARTNERSHIP%5FBCODE=;".
        val partnerShipId =
            IacCookieManager.getPartnershipCookies()["PARTNERSHIP%5FID"] as String? ?: ""
        val partnerShipBCode =
            IacCookieManager.getPartnershipCookies()["PARTNERSHIP%5FBCODE"] as String? ?: ""
        val partnerShipCookie = "PARTNERSHIP%5FID=$partnerShipId;PARTNERSHIP%5FBCODE=$partnerShipBCode;"
        return "Hermes-GP" to "adtId=$adtId;adoptout=$adOptOut;$partnerShipCookie"
    }
}
