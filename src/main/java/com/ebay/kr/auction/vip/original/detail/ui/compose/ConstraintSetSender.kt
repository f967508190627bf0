/*
 * Takes a snapshot of the layout scope's container as a constraint set each time it is invoked.
 * The first call seeds both the start and end states, and every later call offers its snapshot to
 * the channel.
 */
package com.ebay.kr.auction.vip.original.detail.ui.compose

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.z_2

class ConstraintSetSender(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: z_2<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val raw = RawConstraintSet(scope.containerObject.clone())
        // Both states are null only before the first call, so only that call writes them. After
        // that the states are left alone and the result of trySend is not checked.
        if (start.value != null && end.value != null) {
            channel.trySend(raw)
        } else {
            start.value = raw
            // End is given the very same instance as start, so both begin from one set.
            end.value = start.value
        }
    }
}
