/*
 * Supplies the fixed unique name string for review text, returned by build.
 */
package com.ebay.kr.auction.vip.original.review.ui.viewholders

import com.ebay.kr.montelena.UniqueNameBuilder

class ReviewTextLogId : UniqueNameBuilder {
    override fun build() = "100001997"
}
