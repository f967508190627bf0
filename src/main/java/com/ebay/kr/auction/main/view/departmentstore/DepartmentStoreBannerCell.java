/*
 * Shows a list item's MobileMainBanner entries in a paging banner with a "current/total" counter,
 * a play/pause control and a show-all control. The adapter reports 1000 pages per banner and maps
 * each page back with position % size, and setData starts near the middle so the user can swipe
 * either way for a long time. Auto-scroll works by posting message 0 to an AutoScrollHandler after
 * 5000 ms, and autoScrolling tracks whether it is running. Scrolling starts or pauses from
 * setData, from lifecycle callbacks (when the context is an AuctionBaseActivity) and from
 * MAIN_TAB_CHANGED bus events, and only tab 2 of sydaRenAuctionActivity starts it. The cell
 * registers on the event bus in setData and unregisters when it is detached or destroyed.
 */
package com.ebay.kr.auction.main.view.departmentstore;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Parcelable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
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

import common.AutoScrollHandler;
import common.BannerClickListener;
import com.ebay.kr.mage.lifecycle.LifecycleListener;
import common.BannerPageChangeListener;
import common.BannerViewPager;
import common.BindView;
import common.DisplayUtils;
import common.EventBusManager;
import common.ImageLoader;
import app.list.base.ListItem;
import util.Logger;
import common.ViewInjector;

import org.greenrobot.eventbus.Subscribe;

public class DepartmentStoreBannerCell extends BaseListCell<ListItem> implements View.OnClickListener, LifecycleListener {

    @BindView(id= 2131559237)
    private BannerViewPager vpBannerPager;

    @BindView(id= 2131559238, parent= "this")
    private ImageView ivPlayPager;

    @BindView(id= 2131559240, parent= "this")
    private ImageView ivBannerShowAll;

    @BindView(id= 2131559239)
    public TextView tvBannerCount;

    /**
     * Reference size of a banner. It is used to derive the pager height and is also passed to the
     * show-all list screen.
     */
    private final int bannerWidth = 900;
    private final int bannerHeight = 241;

    private Handler autoScrollHandler;
    private final int autoScrollDelay = 5000;
    private boolean autoScrolling = true;


    public DepartmentStoreBannerCell(Context context) {
        super(context);
    }

    @Override
    public View onCreateView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(2130903230, this, false);
        ViewInjector.inject(this, view);

        // Only an AuctionBaseActivity context feeds onResume and onStop to this cell; in any other
        // context those callbacks never arrive.
        if (getContext() instanceof AuctionBaseActivity) {
            ((AuctionBaseActivity) getContext()).getLifeCycleManager().addListener(this);
        }

        return view;
    }

    @Override
    public void setData(ListItem data) {
        super.setData(data);

        // The old page listener is removed before the pager is rebuilt, so the setCurrentItem call
        // below does not reach a listener built for the previous banner count.
        vpBannerPager.setOnPageChangeListener(null);

        // Registration is guarded, so binding the cell again does not register it a second time.
        if (!EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().register(this);
        }

        // An empty list hides the cell but does not return, so the page listener and the
        // auto-scroll choice below still run with a size of 0. Only a null item returns early.
        if(data == null || data.getWrapItems().size() == 0 ) {
            this.setVisibility(View.GONE);
        } else {
            this.setVisibility(View.VISIBLE);
        }

        if (data == null) {
            return;
        }

        final int bannerSize = data.getWrapItems().size();

        if(isBound() && data.getWrapItems() != null && data.getWrapItems().size() > 0) {
            final int realHeight = DisplayUtils.calculateHeight(getContext(), DisplayUtils.getScreenWidth(getContext()), bannerWidth, bannerHeight);
            BannerPagerAdapter adapter = new BannerPagerAdapter((List<MobileMainBanner>) data.getWrapItems());
            vpBannerPager.setAdapter(adapter);

            RelativeLayout.LayoutParams pagerParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    realHeight
            );
            vpBannerPager.setLayoutParams(pagerParams);

            Random random = new Random();
            // The start page is a random banner plus 500 full cycles, which sits midway through
            // the adapter's size * 1000 pages. A banner flagged IsFirstBanner replaces the random
            // choice, and if several are flagged the last one wins. For example, with 4 banners
            // and index 2 flagged, the start page is 2 + 2000 = 2002.
            int firstPosition = random.nextInt(data.getWrapItems().size()) + (bannerSize * 500);

            for (int i = 0; i < bannerSize; ++i) {
                MobileMainBanner bannerData = (MobileMainBanner)data.getWrapItems().get(i);

                if (bannerData != null) {
                    if(bannerData.IsFirstBanner) {
                        firstPosition = i + (bannerSize * 500);
                    }
                }
            }
            Logger.d("AD_LINK", "setData FirstPosition=" + firstPosition % bannerSize);
            vpBannerPager.setCurrentItem(firstPosition);

            // The counter is 1-based. For page 2002 with 4 banners, (2002 + 1) % 4 = 3, giving
            // "3/4". For index 3, the result 0 is changed to the size, giving "4/4".
            int currentPosition = (vpBannerPager.getCurrentItem() + 1) % bannerSize;
            if (currentPosition == 0) {
                currentPosition = bannerSize;
            }
            String strBannerCount = String.format("%d/%d", currentPosition, bannerSize);
            tvBannerCount.setText(strBannerCount);
        }

        vpBannerPager.setOnPageChangeListener(new BannerPageChangeListener(DepartmentStoreBannerCell.this, bannerSize));
        // Scrolling starts only on sydaRenAuctionActivity with tab 2 current. Any other context
        // pauses it.
        if(getContext() instanceof sydaRenAuctionActivity && ((sydaRenAuctionActivity)getContext()).getCurrentTab() == 2) {
            startAutoScroll();
        } else {
            pauseAutoScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Pausing clears the pending message and the handler. Unregistering here pairs with the
        // registration in setData, which runs again on the next bind.
        pauseAutoScroll();

        if (EventBusManager.getInstance().isRegistered(DepartmentStoreBannerCell.this)) {
            EventBusManager.getInstance().unregister(DepartmentStoreBannerCell.this);
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
        if(getContext() instanceof sydaRenAuctionActivity && ((sydaRenAuctionActivity)getContext()).getCurrentTab() == 2) {
            // The check keeps an already-running scroll from having its 5000 ms delay restarted.
            if(!autoScrolling) {
                startAutoScroll();
            }
        }
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
        /** 정지 시 자동 스크롤을 멈춤 */
        pauseAutoScroll();
    }

    @Override
    public void onDestroy() {
        EventBusManager.getInstance().unregister(this);
    }

    @Override
    public void onClick(View view) {
        // The show-all control opens PromotionBannerListActivity with the banner list cast to
        // ArrayList and the reference banner size. The play control switches between paused and
        // running.
        if(view.getId() == 2131559240) {
            Intent intent = new Intent(getContext(), PromotionBannerListActivity.class);
            intent.putExtra("BANNER_LIST", (ArrayList<MobileMainBanner>) this.getData().getWrapItems());
            intent.putExtra("BANNER_WIDTH", bannerWidth);
            intent.putExtra("BANNER_HEIGHT", bannerHeight);
            getContext().startActivity(intent);
        } else if(view.getId() == 2131559238) {
            if(autoScrolling) {
                pauseAutoScroll();
            } else {
                startAutoScroll();
            }

        }
    }

    @Subscribe
    public void onEvent(AuctionEvent event) {
        if(event == null) {
            return;
        }

        if(event.EventType != null ) {
            if(event.EventType.equals("MAIN_TAB_CHANGED")) {
                // EventObject holds the newly selected main tab as a boxed int. Tab 2 starts
                // scrolling and any other tab pauses it.
                final int changedTab = (int)event.EventObject;

                if(changedTab == 2) {
                    startAutoScroll();
                } else {
                    pauseAutoScroll();
                }
            }
        }
    }

    private void startAutoScroll() {
        // Without an adapter there is nothing to scroll, so nothing is scheduled and the play icon
        // is left as it is.
        if (vpBannerPager == null || vpBannerPager.getAdapter() == null) {
            return;
        }

        if(autoScrollHandler == null) {
            autoScrollHandler = new AutoScrollHandler(DepartmentStoreBannerCell.this);
        }

        autoScrolling = true;
        // Pending message 0 is removed before a new one is sent, so at most one scroll message is
        // waiting, due autoScrollDelay ms from now.
        autoScrollHandler.removeMessages(0);
        autoScrollHandler.sendEmptyMessageDelayed(0, autoScrollDelay);

        if(ivPlayPager != null) {
            ivPlayPager.setImageResource(2130838415);
        }
    }

    /**
     * Same as pauseAutoScroll except that the play/pause icon is left unchanged.
     */
    private void stopAutoScroll() {
        autoScrolling = false;
        if(autoScrollHandler != null) {
            autoScrollHandler.removeMessages(0);
            autoScrollHandler = null;
        }
    }

    private void pauseAutoScroll() {
        autoScrolling = false;
        if(autoScrollHandler != null) {
            autoScrollHandler.removeMessages(0);
            // Dropping the handler means the next startAutoScroll creates a new one.
            autoScrollHandler = null;
        }

        if(ivPlayPager != null) {
            ivPlayPager.setImageResource(2130838414);
        }
    }

    /**
     * Moves forward one page, and from the last of the size * 1000 pages jumps back to page 0.
     */
    public void moveToNextBanner() {
        if (vpBannerPager == null || vpBannerPager.getAdapter() == null) {
            return;
        }

        final int currentPage = vpBannerPager.getCurrentItem() + 1;

        if (currentPage < vpBannerPager.getAdapter().getCount()) {
            vpBannerPager.setCurrentItem(vpBannerPager.getCurrentItem() + 1);
        } else {
            vpBannerPager.setCurrentItem(0);
        }
    }

    public class BannerPagerAdapter extends PagerAdapter {
        public List<MobileMainBanner> banners;

        public BannerPagerAdapter(List<MobileMainBanner> banners) {
            super();
            this.banners = banners;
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
            // Reports 1000 pages per banner. instantiateItem maps each page back to a banner with
            // position % size.
            return banners.size() * 1000;
        }

        @Override
        public Object instantiateItem(View container, int position) {
            LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Each page inflates a new view for banner position % size, tags it with the banner
            // URL and gives its image a click listener that holds the adapter and that index. The
            // view is added to the pager container and returned as the page key, which
            // isViewFromObject compares by identity.
            final int curIndex = position % banners.size();
            View bannerView = inflater.inflate(2130903335, null);
            ImageView ivBannerImage = (ImageView)bannerView.findViewById(R.id.ivBannerImage);
            MobileMainBanner banner = banners.get(curIndex);
            bannerView.setTag(banner.BannerURL);

            RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
            );
            bannerView.setLayoutParams(bannerParams);

            ivBannerImage.setImageDrawable(null);

            ImageLoader.getInstance().display(banner.BannerURL, ivBannerImage);

            ivBannerImage.setOnClickListener(new BannerClickListener(this, curIndex));

            ((ViewPager) container).addView(bannerView);

            return bannerView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }

        @Override
        public Parcelable saveState() {
            // No state is saved, so restoreState has nothing to read.
            return null;
        }

        @Override
        public void startUpdate(View arg0) {
        }
    }
}
