/*
 * Row view with a single more-link whose taps go to the shared NearMoreClickListener.
 */
package com.ebay.kr.auction.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.ebay.kr.auction.R;

import app.shared.core.base.view.NearMoreClickListener;
import app.shared.core.base.view.BaseRowView;

public class DeliveryNearMoreView extends BaseRowView {
	private TextView mMoreView;
	
	public static final int defaultValue = 0; 

	public DeliveryNearMoreView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.delivery_row_more, this, true);
		mMoreView = (TextView)findViewById(R.id.item_more);
	}
	
	@Override
	public void setData(Object obj){
		// The bound object is ignored, and each bind just attaches the shared listener again.
		mMoreView.setOnClickListener(NearMoreClickListener.INSTANCE);
	}
}
