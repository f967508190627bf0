/*
 * Handles clicks for two department store view holders, with the constructor used fixing the mode.
 * For the banner holder, a click toggles automatic banner rolling: it stops if the rolling timer
 * is available and starts otherwise. For the category name holder, a click sends a tracking event
 * when the item has a non-empty area code. It then opens the landing URL through either the
 * auction scheme handler or an in-app web browser. Any failure in the category path is printed and
 * dropped.
 */
package com.ebay.kr.auction.main.departmentstore.viewholder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.common.WebBrowserActivityExtraData;
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorHelper;
import com.ebay.kr.auction.databinding.CategoryBinding2;
import com.ebay.kr.auction.signin.LoginManager;
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder;
import com.ebay.kr.mage.common.extension.StringExtensionsKt;
import com.ebay.kr.mage.core.tracker.Tracker;

import java.util.Locale;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.text.StringsKt;

import app.vip.ServiceTracking;

public final class DepartmentStoreClickListener implements View.OnClickListener {
    // 0: banner rolling toggle, otherwise: category name click
    public final int mode;
    public final BindingViewHolder viewHolder;

    /**
     * Banner constructor; mode 0 sends clicks to the rolling toggle.
     */
    public DepartmentStoreClickListener(DepartmentStoreBannerViewHolder departmentStoreBannerViewHolder) {
        this.mode = 0;
        this.viewHolder = departmentStoreBannerViewHolder;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0:
                DepartmentStoreBannerViewHolder departmentStoreBannerViewHolder = (DepartmentStoreBannerViewHolder) this.viewHolder;
                // Each click flips the state, so two clicks in a row stop and then restart
                // rolling, or start and then stop it.
                if (departmentStoreBannerViewHolder.isAvailableRollingTimer()) {
                    departmentStoreBannerViewHolder.stopBannerRolling(true);
                    return;
                } else {
                    departmentStoreBannerViewHolder.startBannerRolling();
                    return;
                }
            default:
                CategoryNameViewHolder categoryNameViewHolder = (CategoryNameViewHolder) this.viewHolder;
                try {
                    // getAreaCode() on the content yields a ServiceTracking. Tracking is skipped
                    // when that object is null or its own area code is empty, but navigation still
                    // runs.
                    ServiceTracking tracking = categoryNameViewHolder.getItem().getContent().getAreaCode();
                    if (tracking != null && StringExtensionsKt.isNonEmpty(tracking.getAreaCode())) {
                        Tracker.Companion companion2 = Tracker.Companion;
                        Context context = categoryNameViewHolder.getContext();
                        // The context is cast to AuctionBaseActivity to read the page path. A
                        // context of another type throws ClassCastException, which the catch below
                        // prints, and navigation is then skipped as well.
                        companion2.getInstance().sendTrackEvent(((AuctionBaseActivity) context).getPdsPagePath(), "click", tracking.getAreaCode(), tracking.getAType(), tracking.getAValue());
                    }
                    String url = categoryNameViewHolder.getItem().getContent().getLandingUrl();
                    // A null or empty landing URL opens nothing.
                    if (url != null && url.length() != 0) {
                        if (url.toLowerCase(Locale.getDefault()).contains("auction://")) {
                            AuctionExecutorHelper.Companion.startAuctionScheme(categoryNameViewHolder.getContext(), new Intent("android.intent.action.VIEW", Uri.parse(url)));
                        } else {
                            Context context2 = categoryNameViewHolder.getContext();
                            WebBrowserActivityExtraData.Builder builder = new WebBrowserActivityExtraData.Builder();
                            // The browser header takes a fixed string resource, not the category's
                            // own name.
                            builder.setHeaderTitle(categoryNameViewHolder.getContext().getString(2131887183));
                            builder.setUrl(url);
                            builder.setUseAuctionCookie(LoginManager.INSTANCE.isLoggedIn());
                            WebBrowserActivity.open(context2, builder.build());
                        }
                    }
                } catch (Throwable failure) {
                    failure.printStackTrace();
                    return;
                }
                return;
        }
    }

    /**
     * Category constructor; mode 1 sends clicks to the tracking and landing branch.
     */
    public DepartmentStoreClickListener(CategoryBinding2 categoryBinding2, CategoryNameViewHolder categoryNameViewHolder) {
        this.mode = 1;
        this.viewHolder = categoryNameViewHolder;
    }
}
