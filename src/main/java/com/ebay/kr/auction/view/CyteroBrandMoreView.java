/*
 * Row view that shows a more-link labelled with a brand name and passes its taps to the shared
 * BrandMoreClickListener.
 */
package com.ebay.kr.auction.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ebay.kr.auction.R;

import app.shared.core.base.view.BrandMoreClickListener;
import app.shared.core.base.view.BaseRowView;

public class CyteroBrandMoreView extends BaseRowView {
	
	private TextView mPageIndex;
	private ViewGroup mLayout;
	
	public static final int defaultValue = 0; 

	public CyteroBrandMoreView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.cytero_brand_more, this, true);
		mPageIndex = (TextView)findViewById(R.id.cytero_brand_more_txt);
		mLayout = (ViewGroup)findViewById(R.id.cytero_brand_more_view);
		
	}

	@Override
	public void setData(Object obj){
		// obj must be a String. It is placed inside parentheses after the fixed prefix, and the
		// shared listener instance is attached again on each bind.
		String strBrandName = (String) obj;
		mPageIndex.setText("더보기(" + strBrandName + ")");
		mLayout.setOnClickListener(BrandMoreClickListener.INSTANCE);
		
	}
}
