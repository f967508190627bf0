/*
 * Smooth scroller that lines up its target item with the start edge of a horizontal list.
 */
package com.ebay.kr.auction.main.ixroria.viewholder

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class CategorySmoothScroller(context: Context) : LinearSmoothScroller(context) {

	override fun getHorizontalSnapPreference(): Int {
		return SNAP_TO_START
	}
}
