/*
 * Shows the "my coupon" button. For a signed-in user it opens MyCyteroActivity; otherwise it
 * starts sign-in with a MyCouponLoginListener that holds this view. setData ignores its argument
 * and only attaches the click handler, so the button does nothing until setData has run once.
 */
package com.ebay.kr.auction.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.cytero.MyCyteroActivity;
import com.ebay.kr.auction.signin.LoginLauncher;
import com.ebay.kr.auction.signin.LoginManager;

import app.shared.core.base.view.BaseRowView;
import app.shared.core.base.view.MyCouponLoginListener;

public class CyteroMyCouponButtonView extends BaseRowView {
    private Context mContext = null;
    private TextView mMyCouponButton;

    public CyteroMyCouponButtonView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.cytero_my_coupon_button_row, this, true);

        mMyCouponButton = (TextView) findViewById(R.id.btn_my_coupon);

        mContext = context;
    }

    @Override
    public void setData(Object data) {
        // The method reference is rebuilt on each call, so repeated binds replace the handler
        // rather than adding to it.
        mMyCouponButton.setOnClickListener(this::onMyCouponClick);
    }

    /**
     * When logged in, opens MyCyteroActivity directly. Otherwise a MyCouponLoginListener is
     * registered before sign-in starts, so it is in place for the result.
     */
    public void onMyCouponClick(View view) {
        if(LoginManager.INSTANCE.isLoggedIn()) {
            Intent intent = new Intent(mContext, MyCyteroActivity.class);
            mContext.startActivity(intent);
        } else {
            LoginLauncher.launchWithCallback(getContext(), new MyCouponLoginListener(this));
        }
    }

    /**
     * Static accessor for the context given to the constructor. onMyCouponClick starts the
     * activity with that context but launches sign-in with getContext().
     */
    public static Context getViewContext(CyteroMyCouponButtonView view) {
        return view.mContext;
    }
}
