/*
 * Constraint block that aligns an element's start with the thumbnail's start and puts its bottom 7
 * dp above the progress bar's top; no dimension is set, so its size comes from its content.
 */
package com.ebay.kr.auction.vip.original.detail.ui.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ProgressBarConstraints(
    private val thumbnail: ConstrainedLayoutReference,
    private val progressBar: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(thumbnail.start)
        bottom.linkTo(progressBar.top, 7.dp)
    }
}
