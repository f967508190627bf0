/*
 * Supplies the fixed unique name string for the review page, returned by build.
 */
package com.ebay.kr.auction.vip.original.review.ui.viewholders

import com.ebay.kr.montelena.UniqueNameBuilder

class ReviewPageLogId : UniqueNameBuilder {
    override fun build() = "100001995"
}
