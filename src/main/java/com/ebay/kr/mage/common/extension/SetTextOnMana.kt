package com.ebay.kr.mage.common.extension

import android.widget.TextView

/**
 * Shows the text in this view.
 */
fun TextView.setTextOnMana(text: CharSequence?) {
    this.text = text
}
