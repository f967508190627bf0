/*
 * Rewrites each stored PDS cookie in turn and hands it to IacCookieManager. A pcid cookie can be
 * replaced and an agp cookie can be extended. The auction cookie's value goes to the tracker.
 * Tracker cookies for the page are applied only after the whole loop, and partnership cookies only
 * on request.
 */
package com.ebay.kr.auction

import android.webkit.CookieManager
import com.ebay.kr.auction.common.CartUrls
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.writeCookies(
    url: String?,
    usePartnershipCookie: Boolean,
    overridePcid: Boolean,
    agpAppend: String?
) {
    for (cookie in IacCookieManager.pdsCookies) {
        var newCookie = cookie
        // The pcid check wins, so an agp suffix never reaches a pcid cookie.
        if (overridePcid && cookie.startsWith("pcid=", ignoreCase = true)) {
            // Promotion pages get the stored PCID, every other page a fixed placeholder value
            val pcid = if (url != null && url.startsWith("http://promotion.store.example", ignoreCase = true)) {
                // The fallback applies only when no PCID preference is stored.
                CartUrls.getPreferences().getString("PCID", null) ?: "10000000000000"
            } else {
                "0000000000000"
            }
            newCookie = "pcid=$pcid"
        } else if (!agpAppend.isNullOrBlank() && cookie.startsWith("agp=", ignoreCase = true)) {
            // The suffix is appended as given, so agp=x with suffix &y becomes agp=x&y.
            newCookie = "$cookie$agpAppend"
        }

        IacCookieManager.writeCookie(newCookie)
        if (newCookie.startsWith("auction=", ignoreCase = true)) {
            // Everything after the first '=' becomes the id, so auction=a=b yields a=b.
            val iacId = newCookie.substringAfter('=')
            IacCookieManager.pdsTracker.setAuctionId(iacId)
        }
    }

    if (url != null) {
        // With no cookie manager, the tracker step is skipped without error.
        val cookieManager: CookieManager? = IacCookieManager.cookieManager
        if (cookieManager != null) {
            IacCookieManager.pdsTracker.applyCookies(url, cookieManager)
        }
    }

    if (usePartnershipCookie) {
        IacCookieManager.writePartnershipCookies()
    }
}
