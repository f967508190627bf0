/*
 * Container for an option value that adds a custom sold-out drawable state, so selectors in its
 * drawables can style sold-out values. setSoldOut stores the flag and calls refreshDrawableState,
 * which rebuilds the states through onCreateDrawableState.
 */
package com.ebay.kr.auction.item.option.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.ebay.kr.auction.R

class OptionValueConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var isSoldOut = false

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks for one extra slot so the sold-out state can be merged into the returned array.
        val drawableStates = super.onCreateDrawableState(extraSpace + 1)
        if (isSoldOut) mergeDrawableStates(drawableStates, STATE_SOLD_OUT)
        return drawableStates
    }


    fun setSoldOut(soldOut: Boolean) {
        isSoldOut = soldOut
        refreshDrawableState()
    }

    companion object {
        private val STATE_SOLD_OUT = intArrayOf(R.attr.state_soldout)
    }
}
