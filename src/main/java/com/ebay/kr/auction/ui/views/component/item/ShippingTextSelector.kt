/*
 * Yields an entry's detail text, empty when absent, for joined spoken descriptions.
 */
package com.ebay.kr.auction.ui.views.component.item

import app.vip.TitleContentsData

object ShippingTextSelector : Function1<TitleContentsData, CharSequence> {
    override fun invoke(it: TitleContentsData): CharSequence {
        return it.contentDetail ?: ""
    }
}
