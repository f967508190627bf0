/*
 * Row of three sort tabs that marks one as selected. The constructor binds each button to a
 * SortTabClickListener carrying its index, and setData restyles the buttons from the selected
 * index it is given.
 */
package com.ebay.kr.auction.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;

import com.ebay.kr.auction.R;

import app.shared.core.base.view.SortTabClickListener;
import app.shared.core.base.view.BaseRowView;

public class DeliverySortTabView extends BaseRowView {
	private Button[] mSortTabButton = new Button[3];
	/**
	 * Must have one id per slot in mSortTabButton, because the constructor indexes both arrays
	 * with the same counter.
	 */
	private int[] mSortTabButtonId = { R.id.tab_0, R.id.tab_1, R.id.tab_2 };
	
	public static final int defaultValue = 0; 

	public DeliverySortTabView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.delivery_row_sort_tab, this, true);
		
		for (int i = 0; i < mSortTabButton.length; i++) {
			mSortTabButton[i] = (Button) findViewById(mSortTabButtonId[i]);
			mSortTabButton[i].setOnClickListener(new SortTabClickListener(i));
		}
	}
	
	/**
	 * The selected tab gets white text and a _p background, and the others get hint-coloured text
	 * and an _n background, each chosen by position: first, last or centre. For index 1, tab 0
	 * gets left_n, tab 1 center_p and tab 2 right_n. An index outside 0-2 styles every tab as
	 * unselected.
	 */
	private void setOrderByTabBtn(int index) {

		for (int i = 0; i < mSortTabButton.length; i++) {
			if (i == index) {
				mSortTabButton[i].setTextColor(getResources().getColor(R.color.white));

				if (i == 0)
					mSortTabButton[i].setBackgroundResource(R.drawable.common_tab_left_p);
				else if (i == mSortTabButton.length - 1)
					mSortTabButton[i].setBackgroundResource(R.drawable.common_tab_right_p);
				else
					mSortTabButton[i].setBackgroundResource(R.drawable.common_tab_center_p);
			} else {
				mSortTabButton[i].setTextColor(getResources().getColor(R.color.hint));

				if (i == 0)
					mSortTabButton[i].setBackgroundResource(R.drawable.common_tab_left_n);
				else if (i == mSortTabButton.length - 1)
					mSortTabButton[i].setBackgroundResource(R.drawable.common_tab_right_n);
				else
					mSortTabButton[i].setBackgroundResource(R.drawable.common_tab_center_n);
			}
		}
	}
	
	@Override
	public void setData(Object obj){
		// obj must be an Integer tab index, and null selects no tab.
		if(obj != null)
		{
			int selected = (Integer)obj;
			setOrderByTabBtn(selected);
		}
		else
		{
			setOrderByTabBtn(-1);
		}
	}
}
