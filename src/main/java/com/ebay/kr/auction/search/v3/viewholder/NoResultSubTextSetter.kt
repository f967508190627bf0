/*
 * Function object that writes one fixed sub text into whichever TextView it is given.
 */
package com.ebay.kr.auction.search.v3.viewholder

import android.widget.TextView

internal class NoResultSubTextSetter(private val subText: CharSequence) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        view.text = subText
    }
}
