/*
 * Function object that writes one fixed main text into whichever TextView it is given.
 */
package com.ebay.kr.auction.search.v3.viewholder

import android.widget.TextView

internal class NoResultMainTextSetter(private val mainText: CharSequence) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        view.text = mainText
    }
}
