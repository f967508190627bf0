/*
 * Builds an AlertDialog whose show() always creates the dialog but displays it only when the
 * context resolves to an Activity that is not finishing.
 */
package com.ebay.kr.mage.common

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.ebay.kr.mage.common.extension.findActivity

class SafeAlertDialogBuilder : AlertDialog.Builder {
    private var mContext: Context?

    constructor(context: Context) : super(context) {
        mContext = context.findActivity()
    }

    override fun show(): AlertDialog {
        // The dialog is returned even when not shown, including when findActivity found no
        // Activity.
        val dialog = super.create()
        if ((mContext as? Activity)?.isFinishing == false) {
            dialog.show()
        }
        return dialog
    }
}
