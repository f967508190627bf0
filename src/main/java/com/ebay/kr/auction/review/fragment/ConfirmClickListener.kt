/*
 * Closes the screen on click by finishing the fragment's activity, skipping this when that
 * activity is null.
 */
package com.ebay.kr.auction.review.fragment

import android.view.View

class ConfirmClickListener(private val fragment: ReviewCompletedFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        with(fragment.activity) {
            this?.finish()
        }
    }
}
