/*
 * Each call snapshots the layout scope's container as a raw constraint set, and later calls reach
 * the channel only once start and end both hold a value.
 */
package com.ebay.kr.auction.search.v3.compose

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.z_2

/**
 * 첫 스냅샷은 [start]/[end]에 저장하고, 이후 스냅샷은 [channel]로 전송한다.
 */
class ConstraintSetSendAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: z_2<RawConstraintSet>
): () -> Unit {
    override fun invoke() {
        val set = RawConstraintSet(scope.containerObject.clone())
        // If either state is null, both receive the same new snapshot object.
        if (start.value == null || end.value == null) {
            start.value = set
            end.value = start.value
        } else {
            channel.trySend(set)
        }
    }
}
