/*
 * Gives RecyclerView decorations a shared base: subclasses inherit MageItemDecoration behaviour
 * but cannot replace the over-draw step, because onDrawOver is final here.
 */
package com.ebay.kr.auction.common

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.mage.ui.MageItemDecoration

open class AuctionItemDecoration : MageItemDecoration() {
    final override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        AuctionUrlConstants.isUiLabeling
    }
}
