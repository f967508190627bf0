/*
 * Shows a "more" row whose text view, once setData has run, passes clicks to the shared
 * MoreClickListener instance.
 */
package com.ebay.kr.auction.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.ebay.kr.auction.R;

import app.shared.core.base.view.BaseRowView;
import app.shared.core.base.view.MoreClickListener;

public class DeliveryItemMoreView extends BaseRowView {
    public static final int DEFAULT_TYPE = 0;

    private TextView mMoreView;

    public DeliveryItemMoreView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.delivery_row_more, this, true);
        mMoreView = (TextView) findViewById(R.id.item_more);
    }

    @Override
    public void setData(Object object) {
        // The argument is ignored, and binding only attaches the listener, so clicks do nothing
        // before the first setData call.
        mMoreView.setOnClickListener(MoreClickListener.INSTANCE);
    }
}
