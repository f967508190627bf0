package com.ebay.kr.mage.ui.widget.manager

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * A flexbox layout manager whose layout pass survives an adapter that changed under it: a pass
 * that meets a position the adapter no longer has lays out nothing instead of crashing, and the
 * next pass, after the change is dispatched, lays the items out again.
 */
open class SafeFlexboxLayoutManager(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : FlexboxLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // the adapter's change arrives with the next pass
        }
    }
}
