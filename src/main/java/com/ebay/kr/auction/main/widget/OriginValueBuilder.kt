/*
 * Reads the origin from the button model's tracking data on every build call, returning null when
 * it is absent.
 */
package com.ebay.kr.auction.main.widget

import com.ebay.kr.montelena.AnyBuilder
import app.item.ItemTabElementModel

class OriginValueBuilder(private val bottomButtonComponent: ItemTabElementModel.BottomButtonModel) : AnyBuilder {
    override fun build(): Any? {
        return bottomButtonComponent.uts?.origin
    }
}
