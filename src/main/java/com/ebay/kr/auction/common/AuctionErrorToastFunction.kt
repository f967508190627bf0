/*
 * Ignores its input and checks the stored uri; for an auction error page it shows a short toast
 * and finishes the activity. It returns true whether or not the page is an error page.
 */
package com.ebay.kr.auction.common

import android.net.Uri
import android.widget.Toast
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.web.executors.ExecutorToastMsg

internal class AuctionErrorToastFunction(
    private val uri: Uri,
    private val activity: WebBrowserActivity
) : (Any?) -> Boolean {

    companion object {
        private const val TOAST_DISPLAY_TIME = 3
    }

    override fun invoke(input: Any?): Boolean {
        if (ExecutorToastMsg.isAuctionErrorUrl(uri)) {
            val message = activity.getString(R.string.auction_error_page_toast, TOAST_DISPLAY_TIME)
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            activity.finish()
        }
        return true
    }
}
