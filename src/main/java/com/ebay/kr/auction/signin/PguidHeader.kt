/*
 * Supplies Hermes-PGUID from the tracker's pguid preference, with an empty string passed as the
 * lookup fallback.
 */
package com.ebay.kr.auction.signin

import com.ebay.kr.mage.core.tracker.Tracker

internal object PguidHeader : () -> Pair<String, String> {
    override fun invoke(): Pair<String, String> {
        return "Hermes-PGUID" to Tracker.getInstance().getStringPref("pguid", "")
    }
}
