/*
 * A RecyclerViewCompat that adds an AuctionItemDecoration at construction when the UI labeling
 * flag is on.
 */
package com.ebay.kr.auction.main.view

import android.content.Context
import android.util.AttributeSet
import com.ebay.kr.auction.common.AuctionItemDecoration
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat

class UiLogRecyclerViewCompat @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    RecyclerViewCompat(context, attrs) {
    init {
        // The flag is read once for each instance, so changing it later does not add or remove the
        // decoration.
        if (AuctionUrlConstants.isUiLabeling) {
            this.addItemDecoration(AuctionItemDecoration())
        }
    }
}
