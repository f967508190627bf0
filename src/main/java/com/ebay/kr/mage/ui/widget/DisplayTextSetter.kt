/*
 * Sets an AppCompatTextView's text by converting the held DisplayText with toChar, using the
 * view's context and passing useDP through.
 */
package com.ebay.kr.mage.ui.widget

import androidx.appcompat.widget.AppCompatTextView
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toChar

class DisplayTextSetter(private val displayText: DisplayText?, private val useDP: Boolean) : (AppCompatTextView) -> Unit {

    override fun invoke(view: AppCompatTextView) {
        view.text = displayText.toChar(view.context, useDP = useDP)
    }
}
