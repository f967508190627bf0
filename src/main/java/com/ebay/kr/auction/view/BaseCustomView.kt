package com.ebay.kr.auction.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A custom view that adds its own layout as a child and shows whatever setData hands it.
 */
open class BaseCustomView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context!!, attrs, defStyleAttr) {

    /**
     * Views bind their item here; the base view shows nothing of its own.
     */
    open fun setData(any: Any?) {}
}
