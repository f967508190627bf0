/*
 * Emits each VipDetailEvent into the wrapped MutableSharedFlow through a suspend function type.
 * The call can suspend until buffer space frees up.
 */
package com.ebay.kr.auction.vip.original.detail.data

import com.ebay.kr.auction.vip.original.detail.ui.data.VipDetailEvent
import kotlinx.coroutines.flow.MutableSharedFlow

internal class UiItemEmitterSecond(
    private val receiver: MutableSharedFlow<VipDetailEvent>
) : suspend (VipDetailEvent) -> Unit {
    override suspend fun invoke(event: VipDetailEvent) {
        receiver.emit(event)
    }
}
