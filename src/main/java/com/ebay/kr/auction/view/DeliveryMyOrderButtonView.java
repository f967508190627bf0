/*
 * Shows a button that opens the signed-in user's order list in WebBrowserActivity. setData wires
 * the button to onMyOrderClick, which either starts the browser directly or, for a signed-out
 * user, starts sign-in and calls itself again on success.
 */
package com.ebay.kr.auction.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.signin.LoginCallback;
import com.ebay.kr.auction.signin.LoginLauncher;
import com.ebay.kr.auction.signin.LoginManager;

import app.shared.core.base.view.BaseRowView;

public class DeliveryMyOrderButtonView extends BaseRowView {
    private Context mContext;
    private TextView mMyOrderButton;

    public DeliveryMyOrderButtonView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.delivery_row_my_order_button, this, true);
        mMyOrderButton = (TextView) findViewById(R.id.btn_my_order);

        mContext = context;
    }

    @Override
    public void setData(Object o) {
        // The argument is ignored; until this runs, the button has no click handler.
        mMyOrderButton.setOnClickListener(this::onMyOrderClick);
    }

    /**
     * Login state is checked on each call, so the retry after sign-in passes the same check before
     * the page opens.
     */
    public void onMyOrderClick(View v) {
        LoginManager loginManager = LoginManager.INSTANCE;
        if (loginManager.isLoggedIn()) {
            // The extras carry the page title, the URL from UrlDefined and a cookie flag passed as
            // the string true rather than a boolean.
            Intent intent = new Intent(mContext, WebBrowserActivity.class);
            intent.putExtra("headerTitle", "내 주문내역");
            intent.putExtra("TRACK_URL", UrlDefined.deliveryMyOrderList());
            intent.putExtra("USE_AUCTION_COOKIE", "true");
            mContext.startActivity(intent);
        } else {
            // The callback is registered before sign-in starts, so it is already in place when
            // sign-in finishes: the order list then opens.
            LoginLauncher.launchWithCallback(getContext(), new LoginCallback() {
                @Override
                public void onSuccess() {
                    onMyOrderClick(v);
                }

                // A failed sign-in does nothing, so the user stays where they were.
                @Override
                public void onFail() {
                }
            });
        }
    }
}
