/*
 * Drives the home banner carousel: a ViewPager over a virtual page count of 1000 times the banner
 * count, where each position maps to banner position % size. setData builds the adapter, sizes the
 * pager from the screen width, jumps to a start page near the middle (the IsFirstBanner item, or
 * else a random one), writes the "n/total" counter and tracks the starting banner. Auto-scroll is
 * a handler that posts message 0 every 5000 ms; isAutoPlaying and autoScrollHandler are shared by
 * the play button, event bus tab changes and the lifecycle callbacks. Ad impressions go out from
 * instantiateItem and trackSelectedBanner, and markLastFront flags the banner last shown in front.
 */
package com.ebay.kr.auction.main.view.home;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Parcelable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.data.AuctionEvent;
import com.ebay.kr.auction.data.MobileMainBanner;
import com.ebay.kr.auction.sydaRenAuctionActivity;
import com.ebay.kr.auction.main.activity.home.PromotionBannerListActivity;
import com.ebay.kr.base.ui.list.BaseListCell;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import common.BindView;
import common.ViewInjector;
import app.list.base.ListItem;
import com.ebay.kr.mage.lifecycle.LifecycleListener;
import common.BannerViewPager;
import common.ImageLoader;
import common.EventBusManager;
import common.DisplayUtils;
import util.Logger;
import common.BannerPageChangeListener;
import common.AutoScrollHandler;
import common.BannerClickListener;
import common.TrackingManager;

import org.greenrobot.eventbus.Subscribe;

public class HomeBannerCell extends BaseListCell<ListItem> implements View.OnClickListener, LifecycleListener {
    /**
     * Reference size that is passed with the screen width to DisplayUtils.scaleHeight to get the
     * pager height.
     */
    private final int baseWidth = 720;
    private final int baseHeight = 336;

    @BindView(id = R.id.vp_home_banner_pager)
    private BannerViewPager vpHomeBannerPager;

    @BindView(id = R.id.iv_play_pager, parent = "this")
    private ImageView ivPlayPager;

    @BindView(id = R.id.tv_banner_count)
    public TextView tvBannerCount;

    @BindView(id = R.id.iv_banner_show_all, parent = "this")
    private ImageView ivBannerShowAll;

    /**
     * Created lazily by startAutoScroll and set to null on stop, so null means no scroll message
     * is pending.
     */
    private Handler autoScrollHandler;
    /**
     * Starts true even though no timer exists yet, so onResume restarts only after a stop has
     * cleared it.
     */
    private boolean isAutoPlaying = true;
    /**
     * Delay in milliseconds for each message 0.
     */
    private final int autoScrollInterval = 5000;


    public HomeBannerCell(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.home_banner_cell, this, false);
        ViewInjector.inject(this, view);

        // Lifecycle callbacks arrive only when the host is an AuctionBaseActivity; other hosts
        // never get onResume or onStop here.
        if (getContext() instanceof AuctionBaseActivity) {
            ((AuctionBaseActivity) getContext()).getLifeCycleManager().addListener(this);
        }

        return view;
    }

    @Override
    public void setData(ListItem data) {
        super.setData(data);

        // Detaches the old listener first, so the adapter swap and the setCurrentItem jump below
        // are not reported with a stale count.
        vpHomeBannerPager.setOnPageChangeListener(null);

        // Guarded so that repeated binds register this cell once.
        if (EventBusManager.getInstance().isRegistered(this) == false) {
            EventBusManager.getInstance().register(this);
        }

        if (data == null || data.getWrapItems() == null || data.getWrapItems().size() == 0) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
        }

        // Zero when there is no data; it is still passed to BannerPageChangeListener below.
        int bannerCount = (data == null || data.getWrapItems() == null) ? 0 : data.getWrapItems().size();

        if (isViewReady() && data != null && data.getWrapItems() != null && data.getWrapItems().size() > 0) {
            // Holds the screen width, which becomes the base for the scaled pager height.
            int orgHeight = DisplayUtils.getScreenWidth(getContext());
            int resultHeight = DisplayUtils.scaleHeight(getContext(), orgHeight, baseWidth, baseHeight);

            vpHomeBannerPager.setAdapter(new BannerPagerAdapter((List<MobileMainBanner>) data.getWrapItems()));
            vpHomeBannerPager.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resultHeight));

            // 시작 위치 설정, 배너 pos mod 개수 결과와 값이 동일해야 한다.
            int nFirstPostion = (new Random().nextInt(data.getWrapItems().size())) + (bannerCount * 500);
            // IsFirstBanner overrides the random start, and if several are flagged the last one
            // wins; e.g. 4 banners with index 2 flagged gives 2 + 2000 = 2002, and 2002 % 4 = 2,
            // mid-way through 4000 pages so swiping works both ways.
            for (int ii = 0; ii < bannerCount; ii++) {
                MobileMainBanner itemBanner = (MobileMainBanner) data.getWrapItems().get(ii);
                if (itemBanner != null) {
                    if (itemBanner.IsFirstBanner) {
                        nFirstPostion = ii + (bannerCount * 500);
                    }
                }
            }
            // The modulo is safe here because this branch requires at least one banner.
            Logger.log("AD_LINK", "setData FirstPosition=" + (nFirstPostion % bannerCount));

            vpHomeBannerPager.setCurrentItem(nFirstPostion);

            // Gives a 1-based page number, equal to current % count + 1; e.g. with 4 banners, page
            // 2002 gives 2003 % 4 = 3 → "3/4", and page 2003 gives 0, which maps to 4 → "4/4".
            int nPage = (vpHomeBannerPager.getCurrentItem() + 1) % bannerCount == 0 ? bannerCount
                    : (vpHomeBannerPager.getCurrentItem() + 1) % bannerCount;
            String MainTableBannerCountSummary = String.format("%d/%d", nPage, bannerCount);
            tvBannerCount.setText(MainTableBannerCountSummary);

            // 대표배너 트래킹
            try {
                // nPage - 1 is the starting banner's index; any failure, such as a null AreaCode
                // or a host that is not an AuctionBaseActivity, is caught so binding carries on.
                MobileMainBanner mainBannerRep = (MobileMainBanner) data.getWrapItems().get(nPage - 1);
                TrackingManager.getInstance()
                        .trackEvent(((AuctionBaseActivity) getContext()).getPageName(),
                                "view",
                                mainBannerRep.AreaCode.AreaCode,
                                mainBannerRep.AreaCode.Atype,
                                mainBannerRep.AreaCode.Avalue);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Attached after the initial jump, so only later page changes reach it.
        vpHomeBannerPager.setOnPageChangeListener(new BannerPageChangeListener(this, bannerCount));

        // Auto-scroll runs only on tab 0 of a sydaRenAuctionActivity; every other host always gets
        // stopped.
        if (getContext() instanceof sydaRenAuctionActivity) {
            if (((sydaRenAuctionActivity) getContext()).getCurrentTab() == 0) {
                startAutoScroll();
            } else {
                stopAutoScroll();
            }
        } else {
            stopAutoScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Removes the pending scroll message and the event bus registration; the next setData
        // registers again.
        stopAutoScroll();

        if (EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().unregister(this);
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
        // A carousel the user stopped with the play button also restarts here, because
        // stopAutoScroll clears isAutoPlaying.
        if (getContext() instanceof sydaRenAuctionActivity) {
            if (((sydaRenAuctionActivity) getContext()).getCurrentTab() == 0) {
                if (isAutoPlaying == false) {
                    startAutoScroll();
                }
            }
        }
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
        // Besides clearing the handler, the stop shows the play icon again.
        stopAutoScroll();
    }

    @Override
    public void onDestroy() {
        EventBusManager.getInstance().unregister(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_banner_show_all) {
            TrackingManager.getInstance()
                    .trackEvent(((AuctionBaseActivity) getContext()).getPageName(),
                            "click",
                            "15B5",
                            "banner_more",
                            null);

            Intent intent = new Intent(getContext(), PromotionBannerListActivity.class);
            // Hands over the whole wrapped banner list, not only the banner currently shown.
            intent.putExtra("BANNER_LIST", (ArrayList<Object>) getData().getWrapItems());
            getContext().startActivity(intent);
        } else if (v.getId() == R.id.iv_play_pager) {
            // Toggles between playing and stopped using the shared flag.
            if (isAutoPlaying) {
                stopAutoScroll();
            } else {
                startAutoScroll();
            }
        }
    }

    @Subscribe
    public void onEvent(AuctionEvent event) {
        if (event != null && event.EventType != null) {
            if (event.EventType.equals("MAIN_TAB_CHANGED")) {
                // EventObject must be an Integer, or the cast throws; the tab rule matches the one
                // in setData.
                int tabIdx = (int) event.EventObject;
                if (tabIdx == 0) {
                    startAutoScroll();
                } else {
                    stopAutoScroll();
                }
            }
        }
    }

    /**
     * Pages are virtual: getCount is 1000 times the list size, and each position maps to position
     * % size, e.g. with 3 banners page 1501 shows banner 1.
     */
    public class BannerPagerAdapter extends PagerAdapter {
        private List<MobileMainBanner> banners;

        public BannerPagerAdapter(List<MobileMainBanner> banners) {
            this.banners = banners;
        }

        /**
         * Returns null for an index past the end or a null entry; the index must not be negative.
         */
        public MobileMainBanner getBannerAt(int index) {
            if (banners != null && banners.size() > index) {
                if (banners.get(index) != null) {
                    return banners.get(index);
                }
            }
            return null;
        }

        public List<MobileMainBanner> getBanners() {
            return banners;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public void finishUpdate(View container) {
        }

        @Override
        public int getCount() {
            // An empty list gives no pages; setData builds the adapter only for a non-empty list.
            return banners.size() * 1000;
        }

        @Override
        public Object instantiateItem(View container, int position) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            int nRreplaceIdx = position % banners.size();
            View bannerView = inflater.inflate(R.layout.main_home_paging_item, null);
            ImageView bannerImage = (ImageView) bannerView.findViewById(R.id.iv_page_banner);

            // 광고배너 펑션트래킹
            if (banners != null && banners.size() > 0) {
                // For ad banners, a first banner that has an ImpressionId is only marked as front
                // the first time; every other creation refreshes the impression id.
                if (banners.get(nRreplaceIdx).IsAd) {
                    if (banners.get(nRreplaceIdx).IsFirstBanner && !TextUtils.isEmpty(banners.get(nRreplaceIdx).ImpressionId)) {
                        // 최초 배너는 여기서 트래킹하지 않는다.
                        banners.get(nRreplaceIdx).IsFirstBanner = false;
                        markLastFront(position);
                    } else {
                        // 재생성 상황대응, 실제 화면에 표시되는 배너 전송
                        banners.get(nRreplaceIdx).updateImpressionId();
                        // ViewPager also builds neighbouring pages ahead of time, so only the page
                        // at the current item is sent as viewed.
                        if (position == vpHomeBannerPager.getCurrentItem()) {
                            markLastFront(position);
                            TrackingManager.getInstance()
                                    .sendTrackingUrl(banners.get(nRreplaceIdx).getViewCheckTrackingUrlWithImpressionId());
                            Logger.log("AD_LINK",
                                    "RECREATION SEND Top Index=" + nRreplaceIdx + ", ImpressionID=" + banners.get(nRreplaceIdx).ImpressionId
                                            + ", URL: " + banners.get(nRreplaceIdx).getViewCheckTrackingUrlWithImpressionId());
                        }
                    }
                }
            }

            MobileMainBanner bannerItem = banners.get(nRreplaceIdx);
            // The tag holds the image URL.
            bannerView.setTag(bannerItem.BannerURL);
            bannerView.setLayoutParams(new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            // Any previous drawable is cleared before loading from BannerURL.
            bannerImage.setImageDrawable(null);
            ImageLoader.getInstance().display(bannerItem.BannerURL, bannerImage);
            // The listener gets the real banner index, not the virtual position.
            bannerImage.setOnClickListener(new BannerClickListener(this, nRreplaceIdx));

            ((ViewPager) container).addView(bannerView);
            return bannerView;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // The page key is the view that instantiateItem returns.
            return view == o;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            // No pager state is saved, and restoreState ignores whatever it receives.
            return null;
        }

        @Override
        public void startUpdate(View container) {
        }
    }

    private void startAutoScroll() {
        // Without an adapter this does nothing and leaves isAutoPlaying unchanged.
        if (vpHomeBannerPager == null || vpHomeBannerPager.getAdapter() == null) {
            return;
        }

        if (autoScrollHandler == null) {
            autoScrollHandler = new AutoScrollHandler(this);
        }
        isAutoPlaying = true;
        // Removing first keeps at most one pending message when start is called repeatedly.
        autoScrollHandler.removeMessages(0);
        autoScrollHandler.sendEmptyMessageDelayed(0, autoScrollInterval);
        if (ivPlayPager != null) {
            ivPlayPager.setImageResource(R.drawable.main_car_stop_btn_selector);
        }
    }

    /**
     * Same as stopAutoScroll, except that the play button icon is left unchanged.
     */
    private void pauseAutoScroll() {
        isAutoPlaying = false;
        if (autoScrollHandler != null) {
            autoScrollHandler.removeMessages(0);
            autoScrollHandler = null;
        }
    }

    /**
     * Setting the handler to null means the next start creates a new one.
     */
    private void stopAutoScroll() {
        isAutoPlaying = false;
        if (autoScrollHandler != null) {
            autoScrollHandler.removeMessages(0);
            autoScrollHandler = null;
        }
        if (ivPlayPager != null) {
            ivPlayPager.setImageResource(R.drawable.main_car_start_btn_selector);
        }
    }

    /**
     * Moves one page forward and wraps to 0 only at the last virtual page; e.g. 3 banners starting
     * at 1500 need 1499 steps to reach 2999.
     */
    public void advanceToNextBanner() {
        if (vpHomeBannerPager == null || vpHomeBannerPager.getAdapter() == null) {
            return;
        }
        if (vpHomeBannerPager.getCurrentItem() + 1 < vpHomeBannerPager.getAdapter().getCount()) {
            vpHomeBannerPager.setCurrentItem(vpHomeBannerPager.getCurrentItem() + 1);
        } else {
            vpHomeBannerPager.setCurrentItem(0);
        }
    }

    public void trackSelectedBanner(int position) {
        if (getData() == null || getData().getWrapItems() == null || getData().getWrapItems().size() == 0) {
            return;
        }

        // Maps the virtual position to the banner index, e.g. 2005 with 4 banners gives 1.
        int fixedPos = position % getData().getWrapItems().size();

        // 광고배너 펑션트래킹
        if (vpHomeBannerPager.getAdapter() != null) {
            // Sends only while the main pager shows its first page. The host must be
            // sydaRenAuctionActivity.
            if (((sydaRenAuctionActivity) getContext()).mainPager.getCurrentItem() == 0) {
                MobileMainBanner bannerItem = ((BannerPagerAdapter) vpHomeBannerPager.getAdapter()).getBannerAt(fixedPos);
                // Only ads with a non-empty ViewCheckTrackingUrl are sent, each with a new
                // impression id.
                if (bannerItem != null && bannerItem.IsAd && !TextUtils.isEmpty(bannerItem.ViewCheckTrackingUrl)) {
                    bannerItem.updateImpressionId();
                    TrackingManager.getInstance().sendTrackingUrl(bannerItem.getViewCheckTrackingUrlWithImpressionId());
                    Logger.log("AD_LINK", "Selected Banner , pos=" + position + ", fixedpos=" + fixedPos
                            + ", ImpressionId=" + bannerItem.ImpressionId
                            + ", URL: " + bannerItem.getViewCheckTrackingUrlWithImpressionId());
                }
            }
        }
    }

    /**
     * Flags only the non-null banner at position % size as IsLastFront and clears the flag on
     * every other non-null banner.
     */
    private void markLastFront(int position) {
        if (getData() == null || getData().getWrapItems() == null || getData().getWrapItems().size() == 0) {
            return;
        }

        int fixedPos = position % getData().getWrapItems().size();

        if (vpHomeBannerPager == null || vpHomeBannerPager.getAdapter() == null) {
            return;
        }
        if (((BannerPagerAdapter) vpHomeBannerPager.getAdapter()).getBanners() == null) {
            return;
        }
        for (int ii = 0; ii < ((BannerPagerAdapter) vpHomeBannerPager.getAdapter()).getBanners().size(); ii++) {
            if (((BannerPagerAdapter) vpHomeBannerPager.getAdapter()).getBanners().get(ii) != null) {
                if (ii == fixedPos) {
                    ((BannerPagerAdapter) vpHomeBannerPager.getAdapter()).getBanners().get(ii).IsLastFront = true;
                } else {
                    ((BannerPagerAdapter) vpHomeBannerPager.getAdapter()).getBanners().get(ii).IsLastFront = false;
                }
            }
        }
    }
}
