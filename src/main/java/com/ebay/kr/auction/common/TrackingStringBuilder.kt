/*
 * Supplies a SuggestLink's name as the unique name, or an empty string when absent.
 */
package com.ebay.kr.auction.common

import com.ebay.kr.montelena.UniqueNameBuilder
import tracking.SuggestLink

class TrackingStringBuilder(private val uts: SuggestLink?) : UniqueNameBuilder {
    override fun build(): String {
        return uts?.name ?: ""
    }
}
