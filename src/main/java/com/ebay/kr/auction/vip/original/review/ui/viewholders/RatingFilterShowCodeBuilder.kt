/*
 * Gives the rating filter show button's ViewTracker a fixed tracking code.
 */
package com.ebay.kr.auction.vip.original.review.ui.viewholders

import com.ebay.kr.montelena.UniqueNameBuilder

class RatingFilterShowCodeBuilder : UniqueNameBuilder {
    override fun build(): String {
        return "100002000"
    }
}
