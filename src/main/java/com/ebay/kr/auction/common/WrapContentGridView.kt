package com.ebay.kr.auction.common

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

class WrapContentGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : GridView(context, attrs, defStyle) {

    /**
     * A MeasureSpec keeps its mode in the top two bits, so Int.MAX_VALUE is shifted right by 2 to
     * fit the size in the rest.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measure with the largest possible height so every row is laid out instead of scrolling
        val expandSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}
