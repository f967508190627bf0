package common;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.data.AuctionServiceTrackingM;
import com.ebay.kr.auction.data.allkill.AllKillItemDealM;
import com.ebay.kr.auction.data.department.DepartmentStoreDealDataM;
import com.ebay.kr.auction.signin.LoginManager;

/**
 * A tap on a deal's brand logo: tracked under the logo's area code where the deal has one, then
 * the brand shop's address goes through the app's router, and a link the router leaves opens in
 * the in-app browser.
 */
public class BrandLogoClickListener implements View.OnClickListener {
    private final String shopUrl;
    private final AuctionServiceTrackingM areaCode;

    public BrandLogoClickListener(View cell, AllKillItemDealM data) {
        this.shopUrl = data == null ? null : data.ShopUrl;
        this.areaCode = null;
    }

    public BrandLogoClickListener(View cell, DepartmentStoreDealDataM data) {
        this.shopUrl = data == null || data.Item == null ? null : data.Item.ShopUrl;
        this.areaCode = data == null ? null : data.LogoAreaCode;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(shopUrl)) {
            return;
        }
        Context context = v.getContext();
        if (areaCode != null && !TextUtils.isEmpty(areaCode.AreaCode) && context instanceof AuctionBaseActivity) {
            TrackingManager.getInstance().track(((AuctionBaseActivity) context).getPageName(), "click",
                    areaCode.AreaCode, areaCode.Atype, areaCode.Avalue);
        }
        if (UrlActionResolver.resolve(context, shopUrl) == UrlActionResolver.ActionResult.not) {
            Intent intent = new Intent(context, WebBrowserActivity.class);
            intent.putExtra("headerTitle", "");
            intent.putExtra("TRACK_URL", shopUrl);
            if (LoginManager.INSTANCE.isLoggedIn()) {
                intent.putExtra("USE_AUCTION_COOKIE", "true");
            }
            context.startActivity(intent);
        }
    }
}
