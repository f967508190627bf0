package com.ebay.kr.auction.item

import android.view.View

/**
 * The plus-shipping dialog's clicks: kind 0 closes it, kind 1 (the panel) keeps taps inside it, and
 * kind 2 turns plus shipping off, reloads and closes.
 */
class PlusShippingClickListener(private val dialog: VipHomePlusShippingDialog, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> dialog.dismiss()
            2 -> VipHomePlusShippingDialog.dismissIfShowing(dialog)
        }
    }
}
