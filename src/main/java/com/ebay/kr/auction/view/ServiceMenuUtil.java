package com.ebay.kr.auction.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.common.WebBrowserActivityExtraData;
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorHelper;
import com.ebay.kr.auction.data.serviceMenu.AuctionServiceGroupItemM;
import com.ebay.kr.auction.signin.LoginManager;

import java.util.Locale;

/**
 * Where a tapped service of the service menu goes, as the service menu's item rows send it: an
 * app link (auction://) through the app's scheme handler, else its mobile page in the in-app
 * browser under the service's name, with the member's login when signed in.
 */
public final class ServiceMenuUtil {

    private ServiceMenuUtil() {
    }

    public static void moveActivityFromServiceMenu(Context context, AuctionServiceGroupItemM item) {
        String appLandingUrl = item.getAppLandingUrl();
        if (!TextUtils.isEmpty(appLandingUrl) && appLandingUrl.toLowerCase(Locale.ROOT).startsWith("auction://")) {
            AuctionExecutorHelper.Companion.startAuctionScheme(context, new Intent(Intent.ACTION_VIEW, Uri.parse(appLandingUrl)));
        } else if (!TextUtils.isEmpty(item.getMobileLandingUrl())) {
            WebBrowserActivityExtraData.Builder builder = new WebBrowserActivityExtraData.Builder();
            builder.setUrl(item.getMobileLandingUrl());
            builder.setUseLogin(LoginManager.INSTANCE.isLoggedIn());
            builder.setTitle(item.getDisplayServiceName());
            WebBrowserActivity.Companion.open(context, builder.build());
        }
    }
}
