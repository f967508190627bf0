package com.ebay.kr.auction.smiledelivery.option.fragment

import com.ebay.kr.auction.smiledelivery.option.data.SimpleCartOptionData
import com.ebay.kr.data.entity.cart.response.AddCartResponseVM

/**
 * The layer's two repository answers: [which] 1 the item's options, 0 the add-to-cart result
 * (null when the request failed).
 */
class SimpleCartOptionCallback(private val fragment: SimpleCartOptionLayerFragment, private val which: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        if (which == 1) {
            SimpleCartOptionLayerFragment.onOptionDataLoaded(fragment, result as SimpleCartOptionData?)
        } else {
            SimpleCartOptionLayerFragment.onAddCartResult(fragment, result as AddCartResponseVM?)
        }
    }
}
