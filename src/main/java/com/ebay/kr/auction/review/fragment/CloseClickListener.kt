/*
 * On click, finishes the fragment's host activity; nothing happens when the fragment has no
 * activity.
 */
package com.ebay.kr.auction.review.fragment

import android.view.View

class CloseClickListener(private val fragment: ReviewCompletedFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        with(fragment.activity) {
            this?.finish()
        }
    }
}
