/*
 * Shows one band banner image and hides the whole row when there is no banner or no image URL.
 * Along with loading the image, setData applies an optional background color. It also sets up a
 * tap that opens the banner's event URL in WebBrowserActivity, with the event name as the header
 * title.
 */
package com.ebay.kr.auction.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.data.BandBanner;

import com.ebay.kr.auction.signin.LoginManager;
import app.shared.core.base.view.BaseRowView;

/**
 * 밴드 배너 Row view
 */
public class CommonBandBannerView extends BaseRowView {

    private Context mContext;
    private RelativeLayout rlBandBanner;
    private ImageView ivBandBanner;

    public CommonBandBannerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        final LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.common_band_banner_row, this, true);
        mContext = context;
        rlBandBanner = (RelativeLayout) findViewById(R.id.rlBandBanner);
        ivBandBanner = (ImageView) findViewById(R.id.ivBandBanner);
    }

    @Override
    public void setData(Object obj) {
        final BandBanner band  = (BandBanner) obj;
        // Hiding the row here also covers a reused row that showed a banner before; the later
        // VISIBLE call undoes it when a banner is present.
        if (band == null || TextUtils.isEmpty(band.BannerURL)) {
            rlBandBanner.setVisibility(View.GONE);
            return;
        }

        // Only values that start with "#" are parsed. A malformed value makes Color.parseColor
        // throw; the exception is ignored and the previous background stays. The same color is
        // applied to both the layout and the image view.
        if (!TextUtils.isEmpty(band.BannerBgColorCode) && band.BannerBgColorCode.startsWith("#")) {
            try {
                rlBandBanner.setBackgroundColor(Color.parseColor(band.BannerBgColorCode));
                ivBandBanner.setBackgroundColor(Color.parseColor(band.BannerBgColorCode));
            }
            catch(final Exception E){

            }
        }

        rlBandBanner.setVisibility(View.VISIBLE);
        // The old drawable is cleared first, so a reused row does not show the previous banner
        // while the new one loads.
        ivBandBanner.setImageDrawable(null);
        loadImage(band.BannerURL, ivBandBanner);
        ivBandBanner.setOnClickListener(new BannerClickListener(band.EventURL, band.EventNM));
    }

    /**
     * Keeps the event URL and title captured at bind time, so a tap opens the banner that was
     * bound when the listener was set.
     */
    public class BannerClickListener implements View.OnClickListener {

        public String targetUrl;
        public String targetTitle;

        public BannerClickListener( String targetUrl, String targetTitle ) {
            this.targetUrl = targetUrl;
            this.targetTitle = targetTitle;
        }

        @Override
        public void onClick(View v) {
            openWebBrowser(CommonBandBannerView.this, targetUrl, targetTitle);
        }
    }

    /**
     * Opens WebBrowserActivity with the link under TRACK_URL. USE_AUCTION_COOKIE is added, as the
     * string "true", only when the user is signed in.
     */
    public static void openWebBrowser (CommonBandBannerView view, String url, String title) {
        Intent intent = new Intent(view.mContext, WebBrowserActivity.class);
        intent.putExtra("TRACK_URL", url);
        intent.putExtra("headerTitle", title);
        if (LoginManager.INSTANCE.isLoggedIn()) {
            intent.putExtra("USE_AUCTION_COOKIE", "true");
        }
        view.mContext.startActivity(intent);
    }
}
