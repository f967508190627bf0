/*
 * Supplies the fixed unique name logged when review text expands or collapses.
 */
package com.ebay.kr.auction.vip.original.review.ui.viewholders

import com.ebay.kr.montelena.UniqueNameBuilder

class ReviewExpandLogId : UniqueNameBuilder {
    override fun build() = "100002001"
}
