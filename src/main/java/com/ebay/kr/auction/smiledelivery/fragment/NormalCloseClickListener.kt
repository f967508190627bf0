package com.ebay.kr.auction.smiledelivery.fragment

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * Closes the urgent notice for now; it shows again on the next load.
 */
class NormalCloseClickListener(private val fragment: DialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.dismissAllowingStateLoss()
    }
}
