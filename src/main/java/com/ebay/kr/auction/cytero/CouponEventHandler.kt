/*
 * Reacts to one UI event for the fragment it is built with: it restores the list adapter's items,
 * shows a short toast or opens an alert dialog, and then asks the view model to clear the event,
 * whatever its type.
 */
package com.ebay.kr.auction.cytero

import android.widget.Toast
import com.ebay.kr.auction.R
import app.ui.state.UiEvent

internal class CouponEventHandler(
    private val fragment: AuctionCyteroFragment
) : (UiEvent?, String?) -> Unit {
    override fun invoke(event: UiEvent?, message: String?) {
        // A null event, or any type not matched here, falls to the empty branch, so only the clear
        // call runs.
        when (event) {
            is UiEvent.RestoreCyteroList -> {
                // A null last list becomes empty, and null entries are dropped before the adapter
                // receives the items.
                fragment.listAdapter.setItemList(event.lastList.orEmpty().filterNotNull())
            }

            is UiEvent.ErrorEvent.ErrorCode -> {
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(R.string.e_coupon_error_code_fmt, event.errorCode),
                    Toast.LENGTH_SHORT
                ).show()
            }

            is UiEvent.ErrorEvent.ApiMessage -> {
                Toast.makeText(
                    fragment.requireContext(),
                    event.message,
                    Toast.LENGTH_SHORT
                ).show()
            }

            is UiEvent.ErrorEvent.ToastResult -> {
                // Other result types show no toast here.
                if (event.resultType == UiEvent.ErrorEvent.CouponResultType.DeleteCoupon) {
                    Toast.makeText(
                        fragment.requireContext(),
                        R.string.e_coupon_message_delete_success,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            is UiEvent.ShowAlert -> {
                MyCyteroAlertDialog(fragment.requireContext()).apply {
                    show()
                    setContent(event.message)
                }
            }

            else -> {}
        }
        // The event has been handled; let the view model drop it.
        fragment.viewModel.clearTransientEvent()
    }
}
