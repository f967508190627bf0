/*
 * Shows the item section's tab title, or an empty title when no text is given.
 */
package com.ebay.kr.auction.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.ebay.kr.auction.R;

import app.shared.core.base.view.BaseRowView;

public class CyteroItemTitleView extends BaseRowView {
    private TextView mTvItemTabTitle;

    public CyteroItemTitleView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.cytero_item_title, this, true);

        mTvItemTabTitle = (TextView)findViewById(R.id.tv_cytero_item_tab_title);
    }

    @Override
    public void setData(Object data) {
        String itemTabTitle = (String)data;
        // TextUtils.isEmpty treats null and "" alike, so both set an empty string. Data that is
        // not a String throws ClassCastException at the cast above.
        if(!TextUtils.isEmpty(itemTabTitle)) {
            mTvItemTabTitle.setText(itemTabTitle);
        } else {
            mTvItemTabTitle.setText("");
        }
    }
}
