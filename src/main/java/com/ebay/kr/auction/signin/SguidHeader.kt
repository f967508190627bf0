/*
 * Supplies Hermes-SGUID from the tracker's sguid preference, with an empty string passed as the
 * lookup fallback.
 */
package com.ebay.kr.auction.signin

import com.ebay.kr.mage.core.tracker.Tracker

internal object SguidHeader : () -> Pair<String, String> {
    override fun invoke(): Pair<String, String> {
        return "Hermes-SGUID" to Tracker.getInstance().getStringPref("sguid", "")
    }
}
