package com.ebay.kr.auction.oneday.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.ebay.kr.auction.common.dialog.CustomScrollDialog

/**
 * The one-day dialogs' content: header, body and footer stacked, the window at the bottom of the
 * screen and as wide as it.
 */
internal fun CustomScrollDialog.setCustomContentView(header: View?, body: View?, footer: View?) {
    val layout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    listOfNotNull(header, body, footer).forEach {
        layout.addView(it, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
    setContentView(layout)
    window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    window?.setGravity(Gravity.BOTTOM)
}

internal fun CustomScrollDialog.setContentViews(top: View?, center: View?, bottom: View?) =
    setCustomContentView(top, center, bottom)

internal fun CustomScrollDialog.setDialogViews(top: View?, center: View?, bottom: View?) =
    setCustomContentView(top, center, bottom)

/** Lays the content out again after its rows changed. */
internal fun CustomScrollDialog.updateLayout() {
    window?.decorView?.requestLayout()
}
