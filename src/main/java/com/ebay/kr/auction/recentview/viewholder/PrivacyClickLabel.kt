/*
 * Gives a fixed tracking name for clicks on the footer's privacy label.
 */
package com.ebay.kr.auction.recentview.viewholder

import com.ebay.kr.montelena.UniqueNameBuilder

class PrivacyClickLabel: UniqueNameBuilder {
    override fun build(): String {
        return "100002116"
    }
}
