/*
 * Supplies a fixed unique name string for view-tracking logs.
 */
package com.ebay.kr.auction.review.fragment

import com.ebay.kr.montelena.UniqueNameBuilder

class ReviewWriteLogId : UniqueNameBuilder {
    override fun build(): String {
        return "100002032"
    }
}
