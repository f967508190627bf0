/*
 * Supplies the origin of a SuggestLink to tracking, or null when the link is null.
 */
package com.ebay.kr.auction.common

import com.ebay.kr.montelena.AnyBuilder
import tracking.SuggestLink

class TrackingOriginBuilder(private val uts: SuggestLink?) : AnyBuilder {
    override fun build(): Any? {
        return uts?.origin
    }
}
