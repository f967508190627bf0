/*
 * A flexbox layout manager that lays items out left to right in rows, wraps them onto new rows and
 * packs each row at its start.
 */
package com.ebay.kr.auction.search.v3.view

import android.content.Context
import android.util.AttributeSet
import com.ebay.kr.mage.ui.widget.manager.SafeFlexboxLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent

open class SrpItemCardDefaultFlexBoxLayoutManager(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int,
    defStyleRes: Int
) : SafeFlexboxLayoutManager(context, attrs, defStyleAttr, defStyleRes) {
    init {
        flexDirection = FlexDirection.ROW
        flexWrap = FlexWrap.WRAP
        justifyContent = JustifyContent.FLEX_START
    }
    /**
     * Declared final, so subclasses cannot turn horizontal scrolling back on, and content grows
     * only vertically.
     */
    final override fun canScrollHorizontally(): Boolean = false
}
