/*
 * Lambda anchoring an element to the parent's top-end corner, inset 8 dp from the end and 14 dp
 * from the top.
 */
package com.ebay.kr.auction.vip.original.detail.ui.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private val ParentEndTopConstraints: (ConstrainScope) -> Unit = {
    it.end.linkTo(it.parent.end, 8.dp)
    it.top.linkTo(it.parent.top, 14.dp)
}
