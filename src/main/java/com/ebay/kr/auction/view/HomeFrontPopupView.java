/*
 * Shows a dismissible home-screen popup banner sized to the screen width, with image, detail,
 * close and do-not-show buttons. setData loads the banner image and keeps the popup info that
 * openEventUrl uses later. Every button hides the view and stores an expiry value through
 * DisplayUtils, built from 30 for do-not-show and from 1 otherwise; the image and detail buttons
 * also open the event URL. Each click is reported through trackClick before it is handled.
 */
package com.ebay.kr.auction.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.data.LgUplusPopupInfo;

import common.BindView;
import common.ViewInjector;
import com.ebay.kr.mage.common.ImageLoader;
import util.LoginManager;
import common.DisplayUtils;
import common.TrackingManager;

/**
 * 홈 화면 팝업 View
 */
public class HomeFrontPopupView extends FrameLayout implements View.OnClickListener {

    /**
     * Fields whose binding has click = "this" send their clicks to onClick below; the two layouts
     * are bound only for sizing.
     */
    @BindView(id = R.id.rl_root_view)
    RelativeLayout rlRootView;
    @BindView(id = R.id.rl_home_front_popup_contents)
    RelativeLayout rlHomeFrontPopupContents;
    @BindView(id = R.id.iv_home_front_popup, click = "this")
    ImageView ivHomeFrontPopup;
    @BindView(id = R.id.iv_show_detail, click = "this")
    ImageView ivShowDetail;
    @BindView(id = R.id.iv_close, click = "this")
    ImageView ivClose;
    @BindView(id = R.id.iv_do_not_show, click = "this")
    ImageView ivDoNotShow;

    LgUplusPopupInfo popupInfo;

    /**
     * Design width and height of the popup image. initView passes them to
     * DisplayUtils.getRatioHeight to size the contents.
     */
    private final int popupWidth = 326;
    private final int popupHeight = 148;

    public HomeFrontPopupView(Context context) {
        super(context);
        initView(context);
    }

    public HomeFrontPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Consuming ACTION_DOWN makes the later events of the gesture arrive here. The first of those
     * events to reach the frame while it is visible dismisses it, storing the same expiry as
     * close.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;

        if (getVisibility() == View.VISIBLE) {
            setVisibility(View.GONE);
            String value = DisplayUtils.getExpireDate(1);
            DisplayUtils.setHomePopupExpireDate(getContext(), value);
        }

        return super.onTouchEvent(event);
    }

    @Override
    public void onClick(View v) {
        // The click is reported before the view is hidden or any screen is opened.
        trackClick(v.getId());

        if (v.getId() == R.id.iv_home_front_popup) {
            setVisibility(View.GONE);
            String value = DisplayUtils.getExpireDate(1);
            DisplayUtils.setHomePopupExpireDate(getContext(), value);
            // 홈화면 팝업 이미지 클릭해서 나간 경우
            openEventUrl();
        } else if (v.getId() == R.id.iv_show_detail) {
            setVisibility(View.GONE);
            String value = DisplayUtils.getExpireDate(1);
            DisplayUtils.setHomePopupExpireDate(getContext(), value);
            openEventUrl();
        } else if (v.getId() == R.id.iv_close) {
            setVisibility(View.GONE);
            String value = DisplayUtils.getExpireDate(1);
            DisplayUtils.setHomePopupExpireDate(getContext(), value);
        } else if (v.getId() == R.id.iv_do_not_show) {
            setVisibility(View.GONE);
            // Do-not-show builds its expiry from 30 rather than 1. No other button does this.
            String value = DisplayUtils.getExpireDate(30);
            DisplayUtils.setHomePopupExpireDate(getContext(), value);
        }
    }

    /**
     * initialize view
     */
    public void initView(Context context) {
        // Inflates straight into this frame (attachToRoot true). The returned view is this frame,
        // and injection fills the @BindView fields from it.
        View convertView = LayoutInflater.from(context).inflate(R.layout.widget_home_front_popup, this, true);
        ViewInjector.inject(convertView);

        // The available width is the screen width minus a 17dp margin on each side. The contents
        // and the image both get the height derived from it at the 326x148 ratio.
        int height = DisplayUtils.getRatioHeight(DisplayUtils.getScreenWidth(context) - (DisplayUtils.dpToPx(context, 17f) * 2), popupWidth, popupHeight);
        rlHomeFrontPopupContents.getLayoutParams().height = height;
        ivHomeFrontPopup.getLayoutParams().height = height;
    }

    public void setData(LgUplusPopupInfo popupInfo) {
        // Null input is ignored and keeps any earlier popup info. An empty BannerURL leaves the
        // current image as it is.
        if (popupInfo == null) return;
        this.popupInfo = popupInfo;
        if (!TextUtils.isEmpty(this.popupInfo.BannerURL)) {
            // Clears the old drawable so the previous banner does not show while the new one
            // loads.
            ivHomeFrontPopup.setImageDrawable(null);
            ImageLoader.INSTANCE.displayImageSimple(getContext(), this.popupInfo.BannerURL, ivHomeFrontPopup);
        }
    }

    private void openEventUrl() {
        try {
            if (popupInfo != null && !TextUtils.isEmpty(popupInfo.EventURL)) {
                if (popupInfo.EventURL.toLowerCase().startsWith("auction://")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(popupInfo.EventURL));
                    getContext().startActivity(intent);

                } else {
                    Intent intent = new Intent(getContext(), WebBrowserActivity.class);
                    // The title falls back to "이벤트" when EventNM is empty.
                    intent.putExtra("headerTitle", TextUtils.isEmpty(popupInfo.EventNM) ? "이벤트" : popupInfo.EventNM);
                    intent.putExtra("TRACK_URL", popupInfo.EventURL);

                    // The cookie flag is passed as the string "true", and only for a logged-in
                    // user.
                    if (LoginManager.getInstance().isLoggedIn()) {
                        intent.putExtra("USE_AUCTION_COOKIE", "true");
                    }

                    getContext().startActivity(intent);
                }
            }

        } catch (Exception e) {
            // Failures such as ActivityNotFoundException from startActivity are printed and
            // swallowed, so the popup stays hidden without crashing.
            e.printStackTrace();
        }
    }

    private void trackClick(int resourceId) {
        try {
            // Tracking runs only when the context is an AuctionBaseActivity with a non-empty page
            // name. Each button sends its own event code, and errors never stop the click
            // handling.
            if (getContext() != null && getContext() instanceof AuctionBaseActivity &&
                    !TextUtils.isEmpty(((AuctionBaseActivity) getContext()).getPageName())) {
                if (resourceId == R.id.iv_home_front_popup) {
                    TrackingManager.getInstance().sendEvent(((AuctionBaseActivity) getContext()).getPageName(),
                            "click", "100000305", "utility", null);
                } else if (resourceId == R.id.iv_show_detail) {
                    TrackingManager.getInstance().sendEvent(((AuctionBaseActivity) getContext()).getPageName(),
                            "click", "100000306", "utility", null);
                } else if (resourceId == R.id.iv_close) {
                    TrackingManager.getInstance().sendEvent(((AuctionBaseActivity) getContext()).getPageName(),
                            "click", "100000321", "utility", null);
                } else if (resourceId == R.id.iv_do_not_show) {
                    TrackingManager.getInstance().sendEvent(((AuctionBaseActivity) getContext()).getPageName(),
                            "click", "100000322", "utility", null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
