/*
 * Shows one promotion banner image in a list and acts on taps. createView binds the image with
 * this cell as its click listener and converts 1dp to pixels for the gap between banners. setData
 * sizes the image to the model's height, adds that gap except at position 0, and loads the image.
 * onClick first reports ad clicks to tracking, then lets UrlActionResolver handle the event URL.
 * It opens the in-app browser only when the resolver returns not.
 */
package com.ebay.kr.auction.main.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.data.MobileMainBanner;
import com.ebay.kr.base.ui.list.BaseListCell;

import common.BindView;
import common.DisplayUtils;
import util.Logger;
import common.TrackingManager;
import common.UrlActionResolver;
import common.ViewInjector;

public class PromotionBannerCell extends BaseListCell<MobileMainBanner> implements View.OnClickListener {

    /**
     * Pixel value of 1dp, computed once per cell in createView. It becomes the top margin of every
     * banner except the one at position 0.
     */
    private int bannerTopMargin;

    @BindView(id = R.id.ivPromotionBanner, clickListener = "this")
    ImageView ivPromotionBanner;

    public PromotionBannerCell(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.case_main_promotion_banner, this, false);

        ViewInjector.inject(this, view);

        bannerTopMargin = DisplayUtils.dpToPx(this.getContext(), 1);

        return view;
    }

    @Override
    public void setData(MobileMainBanner data) {
        super.setData(data);

        RelativeLayout.LayoutParams ivPromotionBannerParams = (RelativeLayout.LayoutParams) ivPromotionBanner.getLayoutParams();
        ivPromotionBannerParams.height = data.BannerHeight;

        // Position 0 gets no top margin; later positions get the 1dp gap. Both branches assign the
        // margin, so a rebound cell never keeps the margin of its previous position.
        if (getCellPosition() > 0) {
            ivPromotionBannerParams.topMargin = bannerTopMargin;
        } else {
            ivPromotionBannerParams.topMargin = 0;
        }
        ivPromotionBanner.setLayoutParams(ivPromotionBannerParams);

        loadImage(data.BannerURL, ivPromotionBanner);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivPromotionBanner: {
                if (getData() == null) {
                    break;
                }

                // Click tracking fires only for ads that carry a check URL. The URL sent is the
                // model's helper result, which adds the impression id.
                if (getData().IsAd && !TextUtils.isEmpty(getData().ClickCheckTrackingUrl)) {
                    TrackingManager.getInstance().requestTrackingUrl(getData().getClickCheckTrackingUrlWithImpressionId());

                    Logger.debug("AD_LINK", "PopupList ImpressionId=" + getData().ImpressionId + ", URL: " + getData().getClickCheckTrackingUrlWithImpressionId());
                }

                UrlActionResolver.ActionResult urlActionResult = UrlActionResolver.resolve(getContext(), getData().EventURL);

                // Only when the resolver reports not does the cell open the browser itself. An
                // empty EventNM falls back to the fixed header title literal, and the auction
                // cookie flag is always set here.
                if (urlActionResult == UrlActionResolver.ActionResult.not) {
                    Intent intent = new Intent(getContext(), WebBrowserActivity.class);
                    intent.putExtra("headerTitle", TextUtils.isEmpty(getData().EventNM) ? "이벤트" : getData().EventNM);
                    intent.putExtra("TRACK_URL", getData().EventURL);
                    intent.putExtra("USE_AUCTION_COOKIE", "true");
                    intent.putExtra("bFromAnotherApp", true);
                    getContext().startActivity(intent);
                }

                break;
            }
        }
    }
}
