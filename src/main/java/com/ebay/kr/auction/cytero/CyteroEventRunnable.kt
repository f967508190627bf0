/*
 * Forwards one list action to the fragment's view model when executed: mode 0 sends a resend event
 * with id and extra, and any other mode sends a delete event with the same two values.
 */
package com.ebay.kr.auction.cytero

import action.EcouponAction
import com.ebay.kr.auction.cytero.ui.viewmodel.CyteroListViewModel.CyteroListAction

class CyteroEventRunnable(
    private val fragment: AuctionCyteroFragment,
    private val id: Int,
    private val extra: Int,
    private val mode: Int
) : EcouponAction {
    override fun execute() {
        if (mode == 0)
            fragment.viewModel.onEvent(CyteroListAction.OnResendClick(id, extra))
        else
            fragment.viewModel.onEvent(CyteroListAction.OnDeleteClick(id, extra))
    }
}
