/*
 * Shows a band banner in the All kill list that opens its event page in the in-app browser when
 * tapped. createView only inflates and binds the three views. setData sets visibility, applies an
 * optional background color to both the container and the image, loads the image, and installs a
 * click listener that captures the current model. openBrowser builds the browser intent and adds
 * the auction cookie flag only for logged-in users.
 */
package com.ebay.kr.auction.main.view.allkill;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.data.allkill.AllKillBandBannerM;
import com.ebay.kr.auction.signin.LoginManager;
import com.ebay.kr.base.ui.list.BaseListCell;

import app.logging.AppLogger;
import common.BindView;
import common.ViewInjector;

/**
 * All kill 밴드 배너
 */
public class AllKillBandBannerCell extends BaseListCell<AllKillBandBannerM> {

    @BindView(id = R.id.rlCellRootView)
    private RelativeLayout rlCellRootView;

    @BindView(id = R.id.rlAllKillBandBanner)
    private RelativeLayout rlAllKillBandBanner;

    @BindView(id = R.id.ivAllKillBandBanner)
    private ImageView ivAllKillBandBanner;

    public AllKillBandBannerCell(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.case_all_kill_band_banner, this, false);

        ViewInjector.inject(this, view);

        return view;
    }

    @Override
    public void setData(final AllKillBandBannerM data) {
        super.setData(data);

        //콘텐츠가 없는 셀은 영역조차 차지하지 않도록 제어한다
        if (data == null) {
            this.setVisibility(View.GONE);
        } else {
            this.setVisibility(View.VISIBLE);
        }

        // A banner needs a non-empty URL that is not the text null in any letter case. Otherwise
        // only the inner root view is hidden, and the cell itself stays visible for non-null data.
        if(data != null && !TextUtils.isEmpty(data.BannerURL) && !data.BannerURL.toLowerCase().equals("null")) {
            if (!TextUtils.isEmpty(data.BannerBgColorCode) && data.BannerBgColorCode.startsWith("#")) {
                // A malformed color code makes parseColor throw. The error is logged with the bad
                // value, and the image is still loaded and shown.
                try {
                    rlAllKillBandBanner.setBackgroundColor(Color.parseColor(data.BannerBgColorCode));
                    ivAllKillBandBanner.setBackgroundColor(Color.parseColor(data.BannerBgColorCode));
                } catch(Exception ex) {
                    AppLogger.INSTANCE.error(AllKillBandBannerCell.class.getSimpleName() + " 배너 배경색 오류 - bgColor 값: " + data.BannerBgColorCode.toString());
                }
            }

            rlCellRootView.setVisibility(View.VISIBLE);
            rlAllKillBandBanner.setVisibility(View.VISIBLE);

            ivAllKillBandBanner.setImageDrawable(null);
            loadImage(data.BannerURL, ivAllKillBandBanner);
            // The listener is replaced on every bind and captures this data, so a tap opens the
            // URL of the model bound most recently.
            ivAllKillBandBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    openBrowser(data.EventURL, data.EventNM);
                }
            });
        } else {
            rlCellRootView.setVisibility(View.GONE);
        }
    }

    /**
     * Called only from the image click listener set in setData. The URL and name are put into the
     * intent exactly as the model holds them.
     */
    private void openBrowser(String EventURL, String EventNM) {
        Intent intent = new Intent(getContext(), WebBrowserActivity.class);
        intent.putExtra("TRACK_URL", EventURL);
        intent.putExtra("headerTitle", EventNM);
        intent.putExtra("bFromAnotherApp", true);
        if (LoginManager.INSTANCE.isLoggedIn()) {
            intent.putExtra("USE_AUCTION_COOKIE", "true");
        }
        getContext().startActivity(intent);
    }
}
