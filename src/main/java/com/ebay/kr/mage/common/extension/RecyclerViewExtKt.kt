package com.ebay.kr.mage.common.extension

import androidx.recyclerview.widget.RecyclerView

/**
 * Stops a list still settling after a fling, so it rests at once (before the user drags it again,
 * or when its screen pauses).
 */
fun RecyclerView.resetScrollState() {
    if (scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
        stopScroll()
    }
}
