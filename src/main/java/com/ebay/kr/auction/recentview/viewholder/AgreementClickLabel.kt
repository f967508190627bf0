/*
 * Gives a fixed tracking name for clicks on the footer's terms-of-use label.
 */
package com.ebay.kr.auction.recentview.viewholder

import com.ebay.kr.montelena.UniqueNameBuilder

class AgreementClickLabel: UniqueNameBuilder {
    override fun build(): String {
        return "100002115"
    }
}
