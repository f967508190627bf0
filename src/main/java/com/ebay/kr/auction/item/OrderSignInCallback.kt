/*
 * Handles the sign-in result for the order screen. Success makes a hidden WebView visible and
 * reloads the order from the activity's current intent. Failure shows a short toast and closes the
 * activity.
 */
package com.ebay.kr.auction.item

import android.view.View
import android.webkit.WebView
import android.widget.Toast
import com.ebay.kr.auction.R
import com.ebay.kr.auction.signin.SignInCallback

class OrderSignInCallback(
    private val activity: ItemOrderActivity,
    private val view: WebView
) : SignInCallback {
    override fun onSuccess() {
        if (view.getVisibility() == View.GONE) {
            view.setVisibility(View.VISIBLE)
        }
        // The intent is read again at this point, so the order that gets loaded comes from
        // whatever intent the activity holds now.
        activity.loadOrderFromIntent(activity.getIntent())
    }

    override fun onFail() {
        Toast.makeText(activity, R.string.signin_failed_message, Toast.LENGTH_SHORT).show()
        activity.finish()
    }
}
