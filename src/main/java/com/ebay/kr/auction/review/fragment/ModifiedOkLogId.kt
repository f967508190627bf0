/*
 * Supplies a fixed unique name for the tracking logs of the modified-result OK button.
 */
package com.ebay.kr.auction.review.fragment

import com.ebay.kr.montelena.UniqueNameBuilder

class ModifiedOkLogId : UniqueNameBuilder {
    override fun build(): String {
        return "100002040"
    }
}
