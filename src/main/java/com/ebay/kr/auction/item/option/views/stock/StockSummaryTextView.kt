/*
 * A text view that can add a custom group drawable state, so state-list resources on it can style
 * grouped entries differently. setGroup stores the flag and asks the view to rebuild its drawable
 * state.
 */
package com.ebay.kr.auction.item.option.views.stock

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ebay.kr.auction.R

class StockSummaryTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    companion object {
        // 그룹 표시용 drawable state
        private val STATE_GROUP = intArrayOf(R.attr.state_group)
    }

    private var isGroup: Boolean = false

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so that merging STATE_GROUP into the array has room.
        val state = super.onCreateDrawableState(extraSpace + 1)

        if (isGroup) {
            View.mergeDrawableStates(state, STATE_GROUP)
        }

        return state
    }

    fun setGroup(group: Boolean) {
        isGroup = group
        refreshDrawableState()
    }
}
