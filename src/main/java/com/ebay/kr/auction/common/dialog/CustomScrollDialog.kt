/*
 * Base dialog that passes its window's show and dismiss on to an optional CustomDialogLayout. It
 * shows the layout after the window appears and hides it before the window closes.
 */
package com.ebay.kr.auction.common.dialog

import android.app.Dialog

open class CustomScrollDialog protected constructor(context: android.content.Context) : Dialog(context) {

    private var customDialogLayout: CustomDialogLayout? = null

    override fun dismiss() {
        customDialogLayout?.hide()
        super.dismiss()
    }

	final override fun show() {
		super.show()
		customDialogLayout?.show()
	}
}
