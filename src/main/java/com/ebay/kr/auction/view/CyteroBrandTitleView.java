/*
 * Binds the brand section heading: a non-null string gets a fixed "view all" suffix appended, and
 * null data shows a fixed brand label instead.
 */
package com.ebay.kr.auction.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.ebay.kr.auction.R;

import app.shared.core.base.view.BaseRowView;

public class CyteroBrandTitleView extends BaseRowView {
	private TextView mTvBrandTitle;

	public CyteroBrandTitleView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.cytero_brand_title, this, true);

        mTvBrandTitle = (TextView)findViewById(R.id.cytero_brand_title_txt);
    }

	@Override
	public void setData(Object data) {
		if(data != null) {
			// Data that is not a String throws ClassCastException here.
			mTvBrandTitle.setText((String)data + " 전체보기");
		} else {
			mTvBrandTitle.setText("브랜드");
		}
	}
}
