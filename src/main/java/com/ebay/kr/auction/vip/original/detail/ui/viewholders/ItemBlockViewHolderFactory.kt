/*
 * Creates a WebLinkViewHolder from a parent. Because it is typed Any? to Any?, any argument that
 * is not a ViewGroup throws ClassCastException at the cast.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.ViewGroup
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.items.WebLinkViewHolder

class ItemBlockViewHolderFactory : (Any?) -> Any? {

    override fun invoke(
        p1: Any?
    ): Any? {
        return WebLinkViewHolder(p1 as ViewGroup)
    }
}
