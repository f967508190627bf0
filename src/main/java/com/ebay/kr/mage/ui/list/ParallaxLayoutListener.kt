package com.ebay.kr.mage.ui.list

import android.view.View
import android.view.ViewTreeObserver

class ParallaxLayoutListener(private val view: View, private val cell: BaseRecyclerViewCell<Any>) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Keeps listening until the width is nonzero, copying the contents' measured size onto the
        // cell each time.
        if (view.measuredWidth != 0) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }

        val lp = cell.layoutParams
        // Reassigning requests a layout, so it is done only on a change; a width that stays 0
        // would otherwise lay out again on every pass.
        if (lp.width != view.measuredWidth || lp.height != view.measuredHeight) {
            lp.width = view.measuredWidth
            lp.height = view.measuredHeight
            cell.layoutParams = lp
        }

    }

}
