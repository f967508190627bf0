/*
 * Static title row: the constructor inflates its layout, and setData ignores whatever it is given.
 */
package com.ebay.kr.auction.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.ebay.kr.auction.R;

import app.shared.core.base.view.BaseRowView;

public class DeliveryNearTitleView extends BaseRowView {

	public DeliveryNearTitleView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.delivery_row_near_title, this, true);
	}
	
	@Override
	public void setData(Object obj){
	}
}
