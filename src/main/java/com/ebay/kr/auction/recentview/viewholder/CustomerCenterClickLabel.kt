/*
 * Gives a fixed tracking name for clicks on the footer's customer center label.
 */
package com.ebay.kr.auction.recentview.viewholder

import com.ebay.kr.montelena.UniqueNameBuilder

class CustomerCenterClickLabel: UniqueNameBuilder {
    override fun build(): String {
        return "100002109"
    }
}
