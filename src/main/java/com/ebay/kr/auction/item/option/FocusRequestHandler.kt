/*
 * Calls sendFocusThisView on the fragment's view only for true; false, null, or a view not yet
 * created do nothing.
 */
package com.ebay.kr.auction.item.option

import com.ebay.kr.mage.common.sendFocusThisView

internal class FocusRequestHandler(private val fragment: ItemOptionFragment) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        if (value == true) fragment.view?.sendFocusThisView()
    }
}
