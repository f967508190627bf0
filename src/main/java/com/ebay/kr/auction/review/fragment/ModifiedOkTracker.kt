/*
 * Supplies a fixed unique name for the modified-OK button's ViewTracker, the same value that
 * ConfirmTracker returns.
 */
package com.ebay.kr.auction.review.fragment

import com.ebay.kr.montelena.UniqueNameBuilder

class ModifiedOkTracker : UniqueNameBuilder {
    override fun build(): String = "100002040"
}
