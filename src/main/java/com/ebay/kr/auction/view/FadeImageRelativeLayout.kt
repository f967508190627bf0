/*
 * Abstract RelativeLayout base whose subclasses take any data through setData and carry a
 * fade-animation flag that starts false.
 */
package com.ebay.kr.auction.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

abstract class FadeImageRelativeLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : RelativeLayout(context, attrs, defStyleAttr)  {
    var useFadeImageAnimation = false
    abstract fun setData(data: Any?)
}
