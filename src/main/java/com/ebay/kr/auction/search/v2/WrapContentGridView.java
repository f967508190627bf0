/*
 * A GridView that measures tall enough to show every row instead of a scrollable window.
 */
package com.ebay.kr.auction.search.v2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Represents a custom GridView for wrapping contents.
 */
public class WrapContentGridView extends GridView {
	public WrapContentGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// This is the largest size that fits a MeasureSpec's size bits; with AT_MOST, the grid
		// reports the full height of its rows.
		int height = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, height);
	}
}
