package com.ebay.kr.auction.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.common.DensityUtils;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.common.WebBrowserActivityExtraData;
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorHelper;
import com.ebay.kr.auction.data.MobileMainBanner;
import com.ebay.kr.auction.signin.LoginLauncher;
import com.ebay.kr.auction.signin.LoginManager;
import com.ebay.kr.mage.core.tracker.Tracker;
import logging.Logger2;

/**
 * 홈 메인 밴드 광고 배너
 *
 */
public class HomeMainBandAdBannerView extends BaseAdBannerView {

    private static final int BANNER_WIDTH = 640;
    private static final int BANNER_HEIGHT = 200;

    private Context mContext;

    private RelativeLayout mHomeMainBandAdBanner;
    private ImageView mBandBannerImage;

    /**
     * mobile main에서 표시하는 BandAds 배너
     * @param context
     * @param attrs
     */
    public HomeMainBandAdBannerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        LayoutInflater mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.view_home_band_ad_banner, this, true);

        mContext = context;

        mHomeMainBandAdBanner = findViewById(R.id.rl_home_main_band_ad_banner);
        mBandBannerImage = findViewById(R.id.mainBand_ad_banner_iv);

        // 높이 100dp 기준으로 배너 비율에 맞춘 가로 길이
        int firstLabelWidth = (BANNER_WIDTH * DensityUtils.dpToPx(this.mContext, 100.0F)) / BANNER_HEIGHT;
        ViewGroup.LayoutParams imageParams = mBandBannerImage.getLayoutParams();
        imageParams.width = firstLabelWidth;
    }

    @Override
    public void setData(Object data) {
        final MobileMainBanner bannerInfo = (MobileMainBanner) data;
        try {
            if (bannerInfo != null) {
                // 배경 이미지 설정
                mBandBannerImage.setImageDrawable(null);
                // The image (BannerURL) is loaded only when the banner has a non-empty EventURL;
                // otherwise the view stays cleared.
                if (!TextUtils.isEmpty(bannerInfo.EventURL)) {
                    loadImage(mBandBannerImage, bannerInfo.BannerURL);
                }
                // 배경 색상 설정
                if (!TextUtils.isEmpty(bannerInfo.BannerBgColorCode)) {
                    // Only codes starting with "#" are parsed; parseColor throws on a malformed
                    // value such as "#12", and that is swallowed, leaving the earlier colours in
                    // place.
                    if (bannerInfo.BannerBgColorCode.startsWith("#")) {
                        try {
                            mHomeMainBandAdBanner.setBackgroundColor(Color.parseColor(bannerInfo.BannerBgColorCode));
                            mBandBannerImage.setBackgroundColor(Color.parseColor(bannerInfo.BannerBgColorCode));
                        } catch(Exception ex) {
                        }
                    }
                }
            }
        } catch(Exception ex) {
            Logger2.INSTANCE.logException(ex);
        }
        // The listener is set even for a null banner; the click handler then does nothing because
        // every branch checks bannerInfo for null.
        mHomeMainBandAdBanner.setOnClickListener(new BannerClickListener(6, this, bannerInfo));
    }

    public static void handleBannerClick(HomeMainBandAdBannerView object, MobileMainBanner bannerInfo) {
        // Click tracking is sent before any navigation and only for ads with a non-empty
        // click-check URL.
        if (bannerInfo != null && bannerInfo.IsAd && !TextUtils.isEmpty(bannerInfo.ClickCheckTrackingUrl)) {
            Tracker.Companion.getInstance().trackAts(bannerInfo.ClickCheckTrackingUrl);
        }

        if( bannerInfo != null && !TextUtils.isEmpty(bannerInfo.EventURL) ) {
            if (bannerInfo.EventURL.startsWith("http://") || bannerInfo.EventURL.startsWith("https://")) {
                // 웹페이지로 연결
                WebBrowserActivityExtraData.Builder builder = new WebBrowserActivityExtraData.Builder();
                builder.setTitle(bannerInfo.EventNM);
                builder.setUrl(bannerInfo.EventURL);
                // The browser is told to use login only when the user is currently signed in.
                builder.setUseLogin(LoginManager.INSTANCE.isLoggedIn());
                WebBrowserActivityExtraData params = builder.build();
                WebBrowserActivity.Companion.open(object.mContext, params);
            } else if (bannerInfo.EventURL.startsWith("auction://")) {
                // 옥션 앱으로 연결
                if ("auction://repurchase".equals(bannerInfo.EventURL) && !LoginManager.INSTANCE.isLoggedIn()) {
                    // 재구매는 로그인이 필요하다.
                    LoginLauncher.Companion.launch(object.getContext());
                } else {
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(bannerInfo.EventURL));
                    AuctionExecutorHelper.Companion.startAuctionScheme(object.getContext(), intent);
                }
            }
        }
    }
}
