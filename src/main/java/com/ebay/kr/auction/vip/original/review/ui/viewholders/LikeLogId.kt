/*
 * Supplies the fixed unique name logged for like button clicks.
 */
package com.ebay.kr.auction.vip.original.review.ui.viewholders

import com.ebay.kr.montelena.UniqueNameBuilder

class LikeLogId : UniqueNameBuilder {
    override fun build() = "100002003"
}
