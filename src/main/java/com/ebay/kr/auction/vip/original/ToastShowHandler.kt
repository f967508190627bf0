/*
 * Shows a short toast after cancelling the activity's previous one, then stores the new toast so
 * the next call can cancel it.
 */
package com.ebay.kr.auction.vip.original

import android.widget.Toast

internal class ToastShowHandler(
    private val activity: VipActivity,
    private val self: VipActivity
) : Function2<String, String?, Unit> {

    override fun invoke(message: String, type: String?) {
        activity.toast?.cancel()
        val toastMsg = Toast.makeText(self, message, Toast.LENGTH_SHORT).also { it.show() }
        activity.toast = toastMsg
    }
}
