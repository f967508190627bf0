/*
 * Shows one tappable banner row. setData hides the row when there is no banner image; otherwise it
 * applies an optional background color, loads the image and attaches a listener for the banner's
 * event URL. A click runs from BannerClickListener to the static openWebPage, which opens the
 * in-app browser from the context saved at construction.
 */
package com.ebay.kr.auction.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.common.WebBrowserActivityExtraData;
import com.ebay.kr.auction.data.BandBanner;
import com.ebay.kr.auction.signin.SignInManager;

import app.shared.core.base.view.BaseRowView;

public class TourAirTicketBannerView extends BaseRowView {
    /**
     * Context kept from construction; openWebPage starts the browser from it.
     */
    private Context mContext;

    private RelativeLayout rlBandBanner = null;
    private ImageView ivBandBanner = null;

    public TourAirTicketBannerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.tour_air_ticket_banner_row, this, true);
        mContext = context;

        this.rlBandBanner = findViewById(R.id.rlBandBanner);
        this.ivBandBanner = findViewById(R.id.ivBandBanner);
    }

    @Override
    public void setData(Object data) {
        BandBanner banner = (BandBanner) data;
        if( banner == null || TextUtils.isEmpty(banner.BannerURL)) {
            // Only the container is hidden; the image and its listener keep whatever an earlier
            // call set.
            rlBandBanner.setVisibility(GONE);
        } else {
            // Only values starting with "#" are tried. Color.parseColor throws for anything else
            // it cannot read; that is swallowed, and both views stay transparent.
            this.rlBandBanner.setBackgroundColor(Color.TRANSPARENT);
            this.ivBandBanner.setBackgroundColor(Color.TRANSPARENT);
            if(!TextUtils.isEmpty(banner.BannerBgColorCode) && banner.BannerBgColorCode.startsWith("#")) {
                try {
                    this.rlBandBanner.setBackgroundColor(Color.parseColor(banner.BannerBgColorCode));
                    this.ivBandBanner.setBackgroundColor(Color.parseColor(banner.BannerBgColorCode));
                } catch (Exception e) {}
            }
            // Visibility is restored here because an earlier call with no URL may have hidden the
            // row.
            rlBandBanner.setVisibility(VISIBLE);
            // The old image is cleared first so a reused row does not show the previous banner
            // while the new one loads.
            this.ivBandBanner.setImageDrawable(null);
            String testBanner = banner.BannerURL;
            loadImage(testBanner, ivBandBanner);

            // A new listener replaces the previous one on each call, so clicks follow the latest
            // banner's EventURL.
            ivBandBanner.setOnClickListener(new BannerClickListener(banner.EventURL));
        }
    }

    public class BannerClickListener implements OnClickListener {

        String targetUrl = null;
        String targetTitle = null;

        public BannerClickListener(String url) {
            targetUrl = url;
            // The header title is fixed and does not depend on the banner.
            targetTitle = "여행/항공권";
        }

        @Override
        public final void onClick(View v) {
            openWebPage(TourAirTicketBannerView.this, targetUrl, targetTitle);
        }

    }

    public static void openWebPage(TourAirTicketBannerView view, String targetUrl, String targetTitle){
        WebBrowserActivityExtraData.Builder builder = new WebBrowserActivityExtraData.Builder();
        builder.setUrl(targetUrl);
        builder.setTitle(targetTitle);
        // The browser header is shown only when the user is signed in at the moment of the click.
        builder.setShowHeader(SignInManager.Companion.isLogin());
        WebBrowserActivity.Companion.open(view.mContext, builder.build());
    }
}
