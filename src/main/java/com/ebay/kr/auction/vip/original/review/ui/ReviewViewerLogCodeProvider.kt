/*
 * Returns the same fixed string as the unique name on every build.
 */
package com.ebay.kr.auction.vip.original.review.ui

import com.ebay.kr.montelena.UniqueNameBuilder

class ReviewViewerLogCodeProvider : UniqueNameBuilder {
    override fun build(): String = "100002009"
}
