package com.ebay.kr.auction.petplus.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.ebay.kr.auction.petplus.data.PetDialogItem

/**
 * A single choice among pet classifications (breeds, or the member's pets), under [title]. The
 * item marked selected starts checked; a choice closes the dialog and goes to the listener with
 * its index and name.
 */
class PetClassificationDialog(private val context: Context, private val title: String?) {

    fun interface OnItemSelectListener {
        fun onItemSelected(view: View?, index: Int, selectTag: String)
    }

    private var items: List<PetDialogItem> = emptyList()
    private var listener: OnItemSelectListener? = null

    fun setItems(items: List<PetDialogItem>) {
        this.items = items
    }

    fun setOnItemSelectListener(listener: OnItemSelectListener) {
        this.listener = listener
    }

    fun show() {
        val names = items.map { it.name }.toTypedArray()
        AlertDialog.Builder(context)
            .setTitle(title)
            .setSingleChoiceItems(names, items.indexOfFirst { it.isSelected }) { dialog, which ->
                items.forEachIndexed { i, item -> item.isSelected = i == which }
                listener?.onItemSelected((dialog as? AlertDialog)?.listView, which, names[which])
                dialog.dismiss()
            }
            .show()
    }
}
