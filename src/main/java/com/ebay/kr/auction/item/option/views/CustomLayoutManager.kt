/*
 * Vertical linear layout manager that opts out of RecyclerView auto-measuring, leaving measurement
 * to its own onMeasure.
 */
package com.ebay.kr.auction.item.option.views

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class CustomLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun isAutoMeasureEnabled(): Boolean = false
}
