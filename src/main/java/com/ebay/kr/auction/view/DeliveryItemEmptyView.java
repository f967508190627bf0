/*
 * Shows the empty-state card at the bottom of the delivery list, with a title and message chosen
 * by setData: a null argument selects the second set of location strings, and anything else
 * selects the empty-item strings. The constructor restyles the shared empty layout as a bottom
 * card.
 */
package com.ebay.kr.auction.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.auction.R;

import app.shared.core.base.view.BaseRowView;

public class DeliveryItemEmptyView extends BaseRowView {
    private TextView mTitleView;
    private TextView mMessageView;

    public DeliveryItemEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.delivery_row_empty_item, this, true);

        LinearLayout layout = (LinearLayout) findViewById(R.id.layout_empty_item);
        layout.setBackgroundResource(R.drawable.common_card_list_bottom);
        // Padding is given in dp and scaled by screen density, so at density 2.0 it becomes 48,
        // 96, 48 and 100 pixels for left, top, right and bottom.
        layout.setPadding(Math.round(24 * getResources().getDisplayMetrics().density), Math.round(48 * getResources().getDisplayMetrics().density), Math.round(24 * getResources().getDisplayMetrics().density), Math.round(50 * getResources().getDisplayMetrics().density));

        // New params replace the layout's own, fixing the width to match the parent, the height to
        // wrap its content and the top margin to zero.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = 0;
        layout.setLayoutParams(params);

        mTitleView = (TextView) findViewById(R.id.item_empty_title);
        mMessageView = (TextView) findViewById(R.id.item_empty_message);
    }

    @Override
    public void setData(Object object) {
        // Only nullness is checked; the object's contents are never read.
        if (object == null) {
            mTitleView.setText(R.string.delivery_empty_location_title2);
            mMessageView.setText(R.string.delivery_empty_location_message2);
        } else {
            mTitleView.setText(R.string.delivery_empty_item_title);
            mMessageView.setText(R.string.delivery_empty_item_message);
        }
    }
}
