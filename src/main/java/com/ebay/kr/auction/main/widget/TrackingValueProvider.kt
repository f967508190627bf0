/*
 * Gives a view tracker the model's uts extra value, or null when uts is null.
 */
package com.ebay.kr.auction.main.widget

import app.item.ItemTabElementModel.BottomButtonModel
import com.ebay.kr.montelena.AnyBuilder

class TrackingValueProvider(private val model: BottomButtonModel) : AnyBuilder {

    override fun build(): Any? = model.uts?.extra
}
