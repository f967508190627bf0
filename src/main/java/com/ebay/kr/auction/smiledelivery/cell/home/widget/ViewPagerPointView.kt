/*
 * Draws a row of indicator dots, one ImageView per page, with the selected dot using the on
 * drawable and the rest using the off drawable. setup must run first, because it stores the count
 * and drawables that setSelection reads. Each setSelection call then rebuilds every dot from
 * scratch.
 */
package com.ebay.kr.auction.smiledelivery.cell.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.AuctionTextUtils

class ViewPagerPointView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs){
    private var onImageResId = 0
    private var offImageResId = 0
    private var totalCount = 0
    private var marginLeftDP = 3.0f
    private var marinRightDP = 3.0f

    fun setup(selection: Int, count: Int) {
        totalCount = count
        onImageResId = R.drawable.main_visual_indi_on
        offImageResId = R.drawable.main_visual_indi_off
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_HORIZONTAL
        setSelection(selection)
    }

    fun resetMargins() {
        marginLeftDP = 3.0f
        marinRightDP = 3.0f
    }

    /**
     * Removes and recreates all dots. A selection outside 0 until totalCount leaves every dot off.
     * For example, setup(1, 3) gives off, on, off.
     */
    fun setSelection(selection: Int) {
        removeAllViews()
        val marginLeft = AuctionTextUtils.dpToPx(context, marginLeftDP)
        val marginRight = AuctionTextUtils.dpToPx(context, marinRightDP)
        val marginTop = 0
        val marginBottom = 0
        // One params instance is shared by every dot, so all dots get the same dp-converted left
        // and right margins.
        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.MATCH_PARENT
        )
        params.setMargins(marginLeft, marginTop, marginRight, marginBottom)
        //카운트
        for (i in 0 until totalCount) {
            val view = ImageView(context)
            view.layoutParams = params
            if(i == selection){
                view.setBackgroundResource(onImageResId)
            }else{
                view.setBackgroundResource(offImageResId)
            }
            addView(view)
        }
    }

}
