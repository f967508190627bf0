/*
 * Supplies a fixed unique name for the ViewTracker on the confirm button in CompletedFragment.
 */
package com.ebay.kr.auction.review.fragment

import com.ebay.kr.montelena.UniqueNameBuilder

class ConfirmTracker : UniqueNameBuilder {
    override fun build(): String = "100002040"
}
