package com.ebay.kr.auction.cytero

import action.EcouponAction
import android.view.View
import androidx.core.view.accessibility.AccessibilityViewCommand
import com.ebay.kr.auction.cytero.ui.viewmodel.CyteroListViewModel.CyteroListAction
import com.google.android.material.sidesheet.SideSheetBehavior

class CyteroCommand(
    private val target: Any,
    private val position: Int
) : EcouponAction, AccessibilityViewCommand {

    override fun execute() {
        (target as AuctionCyteroFragment).viewModel.onEvent(CyteroListAction.OnDeleteClick(position, -1))
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        // Target must be a SideSheetBehavior here, and position is the state the command moves it
        // to; any other type throws ClassCastException.
        (target as SideSheetBehavior<*>).setState(position)
        return true
    }
}
