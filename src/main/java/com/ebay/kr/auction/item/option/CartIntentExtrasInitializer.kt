/*
 * Fills a launch Intent with the cart numbers and a from-item flag, and adds ad extras taken from
 * the fragment.
 */
package com.ebay.kr.auction.item.option

import android.content.Intent

internal class CartIntentExtrasInitializer(
    private val fragment: ItemOptionFragment,
    private val cartNos: String
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("CART_NO", cartNos)
        intent.putExtra("FROM_ITEM_ACTIVITY", true)
        // A null or empty ad code skips all three extras, the item number included.
        if (!fragment.adCode.isNullOrEmpty()) {
            intent.putExtra("AD_CODE", fragment.adCode)
            intent.putExtra("AD_TYPE", fragment.adType)
            intent.putExtra("ITEMNO", fragment.viewModel.itemNo)
        }
    }
}
