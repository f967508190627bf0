/*
 * Row view that inflates a single title label and fills it from a String passed to setData.
 */
package com.ebay.kr.auction.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.ebay.kr.auction.R;

import app.shared.core.base.view.BaseRowView;

public class TourItemTitleView extends BaseRowView {
    private TextView m_tvTourItemTitle;

    public TourItemTitleView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.tour_item_title, this, true);
        this.m_tvTourItemTitle = (TextView) findViewById(R.id.tvTourItemTitle);
    }

    public void setData(Object data) {
        String itemTitle = (String) data;
        // A null or empty title leaves the label's current text in place rather than clearing it.
        if (!TextUtils.isEmpty(itemTitle)) {
            this.m_tvTourItemTitle.setText(itemTitle);
        }
    }
}
