/*
 * Turns the current state of a constraint layout scope into a new constraint set each time it is
 * invoked. While either shared start or end state is still null, the set seeds both of them and
 * nothing is sent. After that, each new set goes to channel.trySend and the two states stay
 * unchanged.
 */
package com.ebay.kr.auction.vip.original.detail.ui.compose

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.z_2

/**
 * 컨스트레인트셋 캡쳐 해주는 유틸
 */
internal class ConstraintSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: z_2<RawConstraintSet>
    ) : () -> Unit {
    override fun invoke() {
        val containerObject = scope.containerObject
        val constrainedObjectClone = containerObject.clone()
        val constraintSetClone = RawConstraintSet(constrainedObjectClone)

        if (start.value == null || end.value == null) {
            // Cache value as start if it's empty.
            start.value = constraintSetClone
            // end gets the same instance as start, so the two begin equal.
            end.value = start.value
            return
        }

        // Pass the new state to the parent.
        channel.trySend(constraintSetClone)
    }
}
