/*
 * Returns the fixed unique tracking name that ReviewFoldTrackingAction sets on the fold toggle.
 */
package com.ebay.kr.auction.vip.original.review.ui.viewholders

import com.ebay.kr.montelena.UniqueNameBuilder

class ReviewTrackingNameProvider : UniqueNameBuilder {
    override fun build(): String = "100002004"
}
