/*
 * Gives the latest-sort button's ViewTracker a fixed tracking code.
 */
package com.ebay.kr.auction.vip.original.review.ui.viewholders

import com.ebay.kr.montelena.UniqueNameBuilder

class LatestSortCodeBuilder : UniqueNameBuilder {
    override fun build(): String {
        return "100001999"
    }
}
