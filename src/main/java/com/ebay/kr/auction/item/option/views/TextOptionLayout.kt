/*
 * LinearLayout subclass with no behavior of its own; it only supplies the three standard view
 * constructors.
 */
package com.ebay.kr.auction.item.option.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class TextOptionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
}
