package app.shared.core.base.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.signin.LoginCallback;
import com.ebay.kr.auction.signin.LoginLauncher;
import com.ebay.kr.auction.signin.LoginManager;
import com.ebay.kr.auction.view.DeliveryLocationView;

/**
 * The delivery home's address bar: opens the delivery address page, as the delivery list's own
 * address bar does; one not signed in signs in first.
 */
public class LocationClickListener implements View.OnClickListener, LoginCallback {
    private final DeliveryLocationView mView;

    public LocationClickListener(DeliveryLocationView view) {
        mView = view;
    }

    @Override
    public void onClick(View v) {
        if (LoginManager.INSTANCE.isLoggedIn()) {
            onSuccess();
        } else {
            LoginLauncher.launchWithCallback(mView.getContext(), this);
        }
    }

    @Override
    public void onSuccess() {
        Context context = mView.getContext();
        Intent intent = new Intent(context, WebBrowserActivity.class);
        intent.putExtra("headerTitle", "배달지역 설정");
        intent.putExtra("TRACK_URL", UrlDefined.deliveryLocationSettings());
        intent.putExtra("USE_AUCTION_COOKIE", "true");
        context.startActivity(intent);
    }

    @Override
    public void onFail() {
    }
}
