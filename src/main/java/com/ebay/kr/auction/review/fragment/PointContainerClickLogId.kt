/*
 * Supplies a fixed unique name for the tracking logs of reward point container clicks.
 */
package com.ebay.kr.auction.review.fragment

import com.ebay.kr.montelena.UniqueNameBuilder

class PointContainerClickLogId : UniqueNameBuilder {
    override fun build(): String {
        return "100002038"
    }
}
