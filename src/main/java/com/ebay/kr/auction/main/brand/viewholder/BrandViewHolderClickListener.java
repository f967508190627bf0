/*
 * Handles clicks in the brand home list, with the mode fixed at construction choosing the action.
 * Modes 0 and 1 pass the bound promotion to the item view holder's trackAndOpen with different
 * tracking codes. Any other mode treats the data as a brand gateway element: it sends a click
 * event for it, then opens its app landing URL, or its web landing URL when the app URL is empty.
 * Holder and data are cast per mode, so callers must pair each mode with matching types.
 */
package com.ebay.kr.auction.main.brand.viewholder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.brand.BrandGatewayElement;
import app.brand.CornerPromotionResult;

import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.common.WebBrowserActivityExtraData;
import com.ebay.kr.auction.signin.LoginManager;
import com.ebay.kr.mage.core.tracker.Tracker;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class BrandViewHolderClickListener implements View.OnClickListener {
    public final Object data;
    public final RecyclerView.ViewHolder holder;
    // Selects which view holder action this listener performs.
    public final int mode;

    public BrandViewHolderClickListener(RecyclerView.ViewHolder viewHolder, Object obj, int i) {
        this.mode = i;
        this.holder = viewHolder;
        this.data = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        RecyclerView.ViewHolder viewHolder = this.holder;
        Object data = this.data;
        // The casts below throw ClassCastException when the holder or data do not match the mode.
        // Only the default branch sits inside a try, so in modes 0 and 1 such an error leaves
        // onClick.
        switch (this.mode) {
            case 0:
                ((BrandItemViewHolder) viewHolder).trackAndOpen("100000162", (CornerPromotionResult) data);
                return;
            case 1:
                ((BrandItemViewHolder) viewHolder).trackAndOpen("100000163", (CornerPromotionResult) data);
                return;
            default:
                BrandGatewayElement brandGatewayElement = (BrandGatewayElement) data;
                try {
                    Tracker.Companion companion2 = Tracker.Companion;
                    // The event value is a JSON object built by concatenation. For example, seqNo
                    // 12 and name ABC give {"ASN":"12","serviceName":"ABC"}.
                    companion2.getInstance().sendTrackEvent("/home/brand", "click", "100000161", "utility", "{\"ASN\":\"" + brandGatewayElement.getSeqNo() + "\",\"serviceName\":\"" + brandGatewayElement.getName() + "\"}");
                    String appLandingUrl = brandGatewayElement.getAppLandingUrl();
                    // The app URL wins whenever it is non-empty. The web URL is used only when the
                    // app URL is null or empty, and when both are empty the click just tracks.
                    if (appLandingUrl == null || appLandingUrl.length() == 0) {
                        String webLandingUrl = brandGatewayElement.getWebLandingUrl();
                        if (!(webLandingUrl == null || webLandingUrl.length() == 0)) {
                            Context context2 = it.getContext();
                            WebBrowserActivityExtraData.Builder builder = new WebBrowserActivityExtraData.Builder();
                            builder.setHeaderTitle(brandGatewayElement.getName());
                            builder.setUrl(brandGatewayElement.getWebLandingUrl());
                            // Auction cookies go to the web page only if the user is logged in at
                            // the time of the click.
                            builder.setUseAuctionCookie(LoginManager.INSTANCE.isLoggedIn());
                            WebBrowserActivity.open(context2, builder.build());
                        }
                    } else {
                        // A non-empty app URL is launched with a generic VIEW intent; if no
                        // activity handles it, the exception from startActivity is dropped by the
                        // catch below.
                        it.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(brandGatewayElement.getAppLandingUrl())));
                    }
                    return;
                } catch (Throwable th) {
                    // A failure in tracking or navigation is dropped; the click returns normally.
                    return;
                }
        }
    }
}
