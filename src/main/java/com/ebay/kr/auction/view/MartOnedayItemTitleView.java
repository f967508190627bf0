/*
 * A row view that only inflates a fixed title layout into itself. It keeps no state, and setData
 * ignores any data passed in.
 */
package com.ebay.kr.auction.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.ebay.kr.auction.R;

import app.shared.core.base.view.BaseRowView;

public class MartOnedayItemTitleView extends BaseRowView {
    public MartOnedayItemTitleView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.mart_oneday_row_title, this, true);
    }

    @Override
    public void setData(Object data) {
    }
}
