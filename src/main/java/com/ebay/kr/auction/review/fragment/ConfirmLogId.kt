/*
 * Supplies a fixed unique name for the view-tracking logs of the confirm button.
 */
package com.ebay.kr.auction.review.fragment

import com.ebay.kr.montelena.UniqueNameBuilder

class ConfirmLogId : UniqueNameBuilder {
    override fun build(): String {
        return "100002040"
    }
}
