package com.ebay.kr.auction.smiledelivery.fragment

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * A tap on the dim background closes the dialog. The type is kept as given; every type closes.
 */
class BackgroundClickListener(private val fragment: DialogFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.dismissAllowingStateLoss()
    }
}
