/*
 * Shows a non-cancelable single-choice dialog of purchase quantities and reports the picked
 * quantity to the given text view, to the listener and as an app event. The adapter's rows map to
 * quantities 1, 2, 3 and so on by position. The dialog closes itself after the first tap.
 */
package com.ebay.kr.auction.view.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import event.AppEvents

/**
 * 아이템 구매 수량을 선택받게 하는 Dialog
 **/
class ItemQtyDialog(
    private var itemQtyAdapter: ArrayAdapter<String>? = null,
    private var selectedItemQty: Int = 1,
    private var itemBuyQtyView: AppCompatTextView? = null,
    private var itemIndex: Int = 0,
    private var onSingleChoiceItemsClickListener: ItemQtyChangeListener? = null
) : DialogFragment() {

    /**
     * Gets the item index given to the constructor and the new quantity, which starts at 1.
     */
    interface ItemQtyChangeListener {
        fun onQtySelected(index: Int, qty: Int)
    }

    /**
     * The row that starts checked is selectedItemQty - 1, because adapter positions start at 0, so
     * the default quantity 1 checks the first row.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireActivity())
            .setTitle("수량 선택")
            .setSingleChoiceItems(itemQtyAdapter, selectedItemQty - 1, DialogInterface.OnClickListener { _, which ->
                selectedItemQty = which + 1
                // The value of which starts at 0, so tapping the fifth row (which = 4) stores and
                // shows quantity 5.
                itemBuyQtyView?.text = selectedItemQty.toString()

                val itemQtyEventObj = hashMapOf(
                    "ItemIndex" to itemIndex,
                    "SelectedItemQty" to selectedItemQty
                )
                onSingleChoiceItemsClickListener?.onQtySelected(itemIndex, selectedItemQty)

                AppEvents.post(
                    AppEvents.EventType.IAC_MART_CHANGE.apply {
                        // obj is set on the IAC_MART_CHANGE instance itself right before posting,
                        // and it carries the fixed 400 paired with the index/quantity map.
                        obj = Pair(
                                400,
                                itemQtyEventObj
                            )
                    }
                )
                // Selecting a row is the only way to close the dialog, because it is built with
                // setCancelable(false).
                dismiss()
            })
            .setCancelable(false).create()
    }
}
