/*
 * Takes User-Agent from the tracker context's device user agent, which is null when the context is
 * missing.
 */
package com.ebay.kr.auction.api

import com.ebay.kr.mage.core.tracker.Tracker

object UserAgentHeader : () -> Pair<String, String?> {
    override fun invoke() = "User-Agent" to Tracker.getInstance().mTrackerContext?.deviceUserAgent
}
