package app.shared.core.base.view;

import android.content.Intent;

import com.ebay.kr.auction.cytero.MyCyteroActivity;
import com.ebay.kr.auction.signin.LoginCallback;
import com.ebay.kr.auction.view.CyteroMyCouponButtonView;

/**
 * The e-coupon tab's "my coupons" sign-in: once signed in, the member's coupons open.
 */
public class MyCouponLoginListener implements LoginCallback {
    private final CyteroMyCouponButtonView view;

    public MyCouponLoginListener(CyteroMyCouponButtonView view) {
        this.view = view;
    }

    @Override
    public void onSuccess() {
        CyteroMyCouponButtonView.getViewContext(view).startActivity(new Intent(CyteroMyCouponButtonView.getViewContext(view), MyCyteroActivity.class));
    }

    @Override
    public void onFail() {
    }
}
