package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import com.ebay.kr.mage.common.sendFocusThisView

/** Moves the screen reader's focus to the first discount of the just expanded instant-discount row. */
internal fun getFirstChild(holder: ExpandableSectionViewHolder) {
    FirstChildGetter(holder)()?.sendFocusThisView()
}
