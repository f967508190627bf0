/*
 * Supplies a fixed unique name for the ViewTracker on the reward area in CompletedFragment.
 */
package com.ebay.kr.auction.review.fragment

import com.ebay.kr.montelena.UniqueNameBuilder

class PointContainerTracker : UniqueNameBuilder {
    override fun build(): String = "100002038"
}
