package shared;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.data.OneDealBannerM;
import com.ebay.kr.auction.premiumfeedback.PremiumFeedbackWriteFinishActivity;
import com.ebay.kr.auction.signin.LoginManager;

import common.UrlActionResolver;

/**
 * A tap on the finish screen's banner: its app landing goes through the app's router, and a link
 * the router leaves (or the mobile landing when there is no app one) opens in the in-app browser.
 */
public class BannerClickListener implements View.OnClickListener {

    private final PremiumFeedbackWriteFinishActivity activity;

    public BannerClickListener(PremiumFeedbackWriteFinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        OneDealBannerM banner = PremiumFeedbackWriteFinishActivity.getBanner(activity);
        if (banner == null) {
            return;
        }
        String url = !TextUtils.isEmpty(banner.MobileAppLandingUrl) ? banner.MobileAppLandingUrl : banner.MobileLandingUrl;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Context context = PremiumFeedbackWriteFinishActivity.getContext(activity);
        if (UrlActionResolver.resolve(context, url) == UrlActionResolver.ActionResult.not) {
            Intent intent = new Intent(context, WebBrowserActivity.class);
            intent.putExtra("headerTitle", banner.MobileBannerTitle);
            intent.putExtra("TRACK_URL", url);
            if (LoginManager.INSTANCE.isLoggedIn()) {
                intent.putExtra("USE_AUCTION_COOKIE", "true");
            }
            context.startActivity(intent);
        }
    }
}
