/*
 * Constraint block placing an element 7 dp above the progress bar's top and 8 dp in from the
 * thumbnail's end, mirroring the start-aligned ProgressBarConstraints.
 */
package com.ebay.kr.auction.vip.original.detail.ui.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ProgressBarEndConstraints(
    private val progressBar: ConstrainedLayoutReference,
    private val thumbnail: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = with(scope) {
        bottom.linkTo(progressBar.top, 7.dp)
        end.linkTo(thumbnail.end, 8.dp)
    }
}
