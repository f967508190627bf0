/*
 * Shows an empty-state message using the same empty layout as DeliveryItemEmptyView, but without
 * restyling it as a bottom card. setData chooses the text only by whether its argument is null.
 */
package com.ebay.kr.auction.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.ebay.kr.auction.R;

import app.shared.core.base.view.BaseRowView;

public class DeliveryNearEmptyView extends BaseRowView {
    private TextView mTitleView;
    private TextView mMessageView;

    public DeliveryNearEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.delivery_row_empty_item, this, true);

        mTitleView = (TextView) findViewById(R.id.item_empty_title);
        mMessageView = (TextView) findViewById(R.id.item_empty_message);
    }

    @Override
    public void setData(Object object) {
        // A null argument selects the first set of location strings, and anything else selects the
        // shared empty-item strings.
        if (object == null) {
            mTitleView.setText(R.string.delivery_empty_location_title);
            mMessageView.setText(R.string.delivery_empty_location_message);
        } else {
            mTitleView.setText(R.string.delivery_empty_item_title);
            mMessageView.setText(R.string.delivery_empty_item_message);
        }
    }
}
