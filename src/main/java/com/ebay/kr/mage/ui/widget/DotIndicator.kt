/*
 * Draws a horizontal, centred row of dots, one ImageView per item, where the selected index uses
 * the on background and every other index uses the off background.
 */
package com.ebay.kr.mage.ui.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout

open class DotIndicator : LinearLayout {

    private var totalCount: Int = 0

    private var marginLeftDP = 3f

    private var marginRightDP = 3f

    private var onImageResId: Int = 0

    private var offImageResId: Int = 0

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs){
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    /**
     * Rebuilds every dot from scratch on each call. For example, with totalCount 3 and current 1,
     * the dots are off, on, off.
     */
    fun setSelection(current: Int) {
        removeAllViews()

        // A single LayoutParams instance is shared by all dots, so they all get identical margins.
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        // Converts dp to pixels using the system density. For example, 3dp at density 2.0 becomes
        // 6px.
        params.leftMargin = (marginLeftDP * Resources.getSystem().displayMetrics.density).toInt()
        params.rightMargin = (marginRightDP * Resources.getSystem().displayMetrics.density).toInt()
        params.topMargin = 0
        params.bottomMargin = 0

        for (i in 0 until totalCount) {
            val view = ImageView(context)
            view.layoutParams = params
            view.setBackgroundResource(if (i == current) onImageResId else offImageResId)
            addView(view)
        }
    }
}
