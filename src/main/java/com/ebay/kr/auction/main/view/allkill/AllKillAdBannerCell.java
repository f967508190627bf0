package com.ebay.kr.auction.main.view.allkill;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.data.MobileMainBanner;
import com.ebay.kr.base.ui.list.BaseListCell;

import common.BindView;
import common.DisplayUtils;
import util.LoginManager;
import common.LoginDialogDismissListener3;
import shared.LoginRequiredDialog;
import util.Logger;
import common.TrackingManager;
import common.ViewInjector;

/**
 * All kill ad banner
 */
public class AllKillAdBannerCell extends BaseListCell<MobileMainBanner> implements View.OnClickListener {

    /**
     * Width and height units of the banner's aspect ratio. Only their proportion matters; both are
     * passed to DisplayUtils.getRatioHeight together with the available width.
     */
    private final int bannerRatioWidth = 692;
    private final int bannerRatioHeight = 364;

    /**
     * Top padding in pixels, converted once in createView: 3dp when the banner starts a section,
     * 6dp otherwise.
     */
    private int firstViewPadding;
    private int sectionPadding;

    @BindView(id = R.id.ivAllKillAdBanner, clickListener = "this")
    private ImageView ivAllKillAdBanner;

    public AllKillAdBannerCell(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.case_all_kill_ad_banner, this, false);

        ViewInjector.inject(this, view);

        firstViewPadding = DisplayUtils.dpToPx(getContext(), 3);
        sectionPadding = DisplayUtils.dpToPx(getContext(), 6);

        // Available width is the screen width less 14dp. The height derived from it is set once
        // here rather than on each bind, so every rebind keeps the same image size.
        int screenWidth = DisplayUtils.getScreenWidth(getContext()) - DisplayUtils.dpToPx(getContext(), 14);
        int bannerHeight = DisplayUtils.getRatioHeight(getContext(), screenWidth, bannerRatioWidth, bannerRatioHeight);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, bannerHeight);
        ivAllKillAdBanner.setLayoutParams(params);

        return view;
    }

    @Override
    public void setData(MobileMainBanner data) {
        super.setData(data);

        // A null model collapses the whole cell with GONE so it takes no space, and the early
        // return skips the rest. Non-null data sets VISIBLE again, because a recycled cell may
        // have been hidden by an earlier bind.
        if(data == null) {
            this.setVisibility(View.GONE);
            return;
        } else {
            this.setVisibility(View.VISIBLE);
        }

        if(data.isSectionFirstView()) {
            this.setPadding(0, firstViewPadding, 0, 0);
        } else {
            this.setPadding(0, sectionPadding, 0, 0);
        }

        if (data != null) {
            try {
                //이미지 URL 이 있는 경우 반영한다
                ivAllKillAdBanner.setImageDrawable(null);
                // The drawable was cleared just before this check, so a recycled cell shows no
                // previous banner when this model has no URL.
                if(!TextUtils.isEmpty(data.BannerURL)) {
                    loadImage(data.BannerURL, ivAllKillAdBanner);
                }


                //배너 BackGround 색상 설정
                if(!TextUtils.isEmpty(data.BannerBgColorCode) && data.BannerBgColorCode.startsWith("#")) {
                    // Only values starting with # are parsed. Color.parseColor throws
                    // IllegalArgumentException on a malformed code; the catch prints the stack
                    // trace and the background is left unchanged.
                    ivAllKillAdBanner.setBackgroundColor(Color.parseColor(data.BannerBgColorCode));
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivAllKillAdBanner: {
                //광고일 경우 클릭 트래킹 URL이 있으면 해당 URL을 호출한다
                if (getData() != null
                        && getData().IsAd) {
                    if (!TextUtils.isEmpty(getData().ClickCheckTrackingUrl)) {
                        // The stored URL is requested as is, with no impression id appended.
                        TrackingManager.getInstance().requestTrackingUrl(getData().ClickCheckTrackingUrl);
                        Logger.debug("AD_LINK", "URL: " + getData().ClickCheckTrackingUrl);
                    }
                }

                //Event Tracking
                if(getData() != null && getData().AreaCode != null && !TextUtils.isEmpty(getData().AreaCode.AreaCode)) {
                    // The page name comes from the hosting activity, so this cast needs the cell's
                    // context to be an AuctionBaseActivity. The area code, type and value are sent
                    // with a click action.
                    TrackingManager.getInstance().sendEvent(((AuctionBaseActivity) getContext()).getPageName(),
                            "click",
                            getData().AreaCode.AreaCode,
                            getData().AreaCode.Atype,
                            getData().AreaCode.Avalue);
                }

                // With no event URL the tap ends here, after any tracking above has already been
                // sent.
                if (TextUtils.isEmpty(getData().EventURL)) {
                    return;
                }

                if (getData().EventURL.startsWith("http://") || getData().EventURL.startsWith("https://")) {
                    Intent intent = new Intent(getContext(), WebBrowserActivity.class);
                    intent.putExtra("TRACK_URL", getData().EventURL);
                    intent.putExtra("headerTitle", getData().EventNM);
                    intent.putExtra("bFromAnotherApp", true);
                    if (LoginManager.getInstance().isLoggedIn()) {
                        intent.putExtra("USE_AUCTION_COOKIE", "true");
                    }
                    getContext().startActivity(intent);
                } else if (getData().EventURL.startsWith("auction://")) {
                    // Only the exact repurchase link needs login. When the user is logged out, a
                    // login dialog is shown instead of navigating, and its dismiss listener is
                    // given this cell.
                    if("auction://repurchase".equals(getData().EventURL) && !LoginManager.getInstance().isLoggedIn()) {
                        LoginRequiredDialog dialog = new LoginRequiredDialog(getContext());
                        dialog.setOnDismissListener(new LoginDialogDismissListener3(this));
                        dialog.show();
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getData().EventURL));
                        getContext().startActivity(intent);
                    }
                }
            }
            break;
        }
    }
}
