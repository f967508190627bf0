package common;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.data.allkill.AllKillBundleDealBannerM;
import com.ebay.kr.auction.signin.LoginManager;

/**
 * A tap on an all-kill bundle deal: tracked under the deal's area code, its app landing goes
 * through the app's router, and a link the router leaves (or the mobile landing when there is no
 * app one) opens in the in-app browser under the deal's name.
 */
public class BundleDealClickListener implements View.OnClickListener {
    private final AllKillBundleDealBannerM data;

    public BundleDealClickListener(View cell, AllKillBundleDealBannerM data) {
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        if (data == null) {
            return;
        }
        Context context = v.getContext();
        if (data.AreaCode != null && !TextUtils.isEmpty(data.AreaCode.AreaCode) && context instanceof AuctionBaseActivity) {
            TrackingManager.getInstance().track(((AuctionBaseActivity) context).getPageName(), "click",
                    data.AreaCode.AreaCode, data.AreaCode.Atype, data.AreaCode.Avalue);
        }
        String url = !TextUtils.isEmpty(data.AppLandingPageUrl) ? data.AppLandingPageUrl : data.MobileLandingPageUrl;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (UrlActionResolver.resolve(context, url) == UrlActionResolver.ActionResult.not) {
            Intent intent = new Intent(context, WebBrowserActivity.class);
            intent.putExtra("headerTitle", data.BundleDealName);
            intent.putExtra("TRACK_URL", url);
            if (LoginManager.INSTANCE.isLoggedIn()) {
                intent.putExtra("USE_AUCTION_COOKIE", "true");
            }
            context.startActivity(intent);
        }
    }
}
