/*
 * Supplies Hermes-CGUID from the tracker's cguid preference, with an empty string passed as the
 * lookup fallback.
 */
package com.ebay.kr.auction.signin

import com.ebay.kr.mage.core.tracker.Tracker

internal object CguidHeader : () -> Pair<String, String> {
    override fun invoke(): Pair<String, String> {
        return "Hermes-CGUID" to Tracker.getInstance().getStringPref("cguid", "")
    }
}
