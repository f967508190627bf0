/*
 * Creates each notice row holder with the size of the list given at construction, which the holder
 * uses to find the last group.
 */
package com.ebay.kr.auction.main.cytero.viewholder

import android.view.ViewGroup
import app.cytero.CyteroNoticeItemData

internal class CyteroNoticeViewHolderFactory(private val items: ArrayList<CyteroNoticeItemData>) : (ViewGroup) -> CyteroNoticeListViewHolder {
    override fun invoke(group: ViewGroup): CyteroNoticeListViewHolder {
        return CyteroNoticeListViewHolder(group, items.size)
    }
}
