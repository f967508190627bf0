/*
 * Lambda constraining an element to the parent's top, start and bottom; no end link is set.
 */
package com.ebay.kr.auction.vip.original.detail.ui.compose

import androidx.constraintlayout.compose.ConstrainScope

private val FillParentConstraints: (ConstrainScope) -> Unit = {
    it.top.linkTo(it.parent.top)
    it.start.linkTo(it.parent.start)
    it.bottom.linkTo(it.parent.bottom)
}
