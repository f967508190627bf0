/*
 * Returns the broadcast's tracking origin as it is, or null when the broadcast has no tracking
 * data.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import app.vip.VipHomeShoppingData

import com.ebay.kr.montelena.AnyBuilder

class OriginBuilder(
    private val bcData: VipHomeShoppingData.BroadcastItem
) : AnyBuilder {

    override fun build(): Any? {
        return bcData.tracking?.origin
    }
}
