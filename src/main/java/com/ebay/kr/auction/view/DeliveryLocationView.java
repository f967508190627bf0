/*
 * Shows the location bar at the top of the delivery list with the saved address, or a prompt to
 * set a location when no usable address is given. Each setData also attaches a
 * LocationClickListener built with this view.
 */
package com.ebay.kr.auction.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.DeliveryLocationInfo;

import app.shared.core.base.view.BaseRowView;
import app.shared.core.base.view.LocationClickListener;

public class DeliveryLocationView extends BaseRowView {
    private Context mContext;
    private TextView mAddressTv;
    private LinearLayout mLocationBarLayout;

    public DeliveryLocationView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.delivery_row_location_bar, this, true);
        mAddressTv = (TextView) findViewById(R.id.location_address);
        mLocationBarLayout = (LinearLayout) findViewById(R.id.location_bar_layout);

        mContext = context;
    }

    @Override
    public void setData(Object o) {
        // Anything other than a DeliveryLocationInfo, null included, falls through to the prompt.
        if (o instanceof DeliveryLocationInfo) {
            DeliveryLocationInfo info = (DeliveryLocationInfo)o;
            String address = info.Addr;

            // An address that is null or only whitespace counts as missing; a real address is
            // shown as stored, without trimming.
            if (address == null || TextUtils.isEmpty(address.trim())) {
                mAddressTv.setText(mContext.getString(R.string.delivery_location_settings));
            } else {
                mAddressTv.setText(info.Addr);
            }
        } else {
            mAddressTv.setText(mContext.getString(R.string.delivery_location_settings));
        }

        // A new listener is attached on every bind, replacing the previous one.
        mLocationBarLayout.setOnClickListener(new LocationClickListener(this));
    }
}
