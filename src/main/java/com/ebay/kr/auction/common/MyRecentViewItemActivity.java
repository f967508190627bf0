/*
 * Lists the user's recently viewed items, with a footer and a view that appears once the list is
 * scrolled away from its first row; header buttons open the service menu or My Auction home.
 * onCreate points the adapter at mMyRecentViewDataList, and later refreshes change that list's
 * contents and then call notifyDataSetChanged. The static apply methods take a loaded
 * MyRecentItems, or null when loading failed, store it, and call updateListFromData. That method
 * refills the list or falls back to showEmptyMessage, which leaves a single LoadFailureM row.
 * onStart sends a page view and registers a PageReadyCallback.
 */
package com.ebay.kr.auction.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.ebay.kr.auction.AppStateManager;
import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.data.LoadFailureM;
import com.ebay.kr.auction.data.MyRecentItems;
import com.ebay.kr.auction.signin.LoginCallback;
import com.ebay.kr.auction.signin.LoginLauncher;
import com.ebay.kr.auction.signin.SignInManager;
import com.ebay.kr.base.ui.list.BaseListAdapter;

import java.util.ArrayList;

import app.list.base.ListItem;
import common.BindView;
import common.TrackingManager;
import common.ViewInjector;
import shared.app.core.image.ImageLoader;

public class MyRecentViewItemActivity extends AuctionBaseActivity implements View.OnClickListener {
    @BindView(id = R.id.recent_view_item_list_view)
    private ListView mMyRecentViewItemListView;

    @BindView(id = R.id.home_side_menu_view)
    private View mSideMenuView;

    @BindView(id = R.id.home_top_btn, click = "this")
    private View mTopBtn;

    /**
     * Holds the latest loaded result; null means nothing has been loaded yet or the activity has
     * been destroyed.
     */
    private MyRecentItems mMyRecentViewDataResultM;

    private MyRecentViewAdapter mMyRecentViewListAdapter;

    private FooterView infoView;

    private ArrayList<ListItem> mMyRecentViewDataList;

    private BaseListAdapter.OnListCellClickDelegate mOnListCellClickDelegate = new CellClickDelegate(this);

    /**
     * Adapter position of the first row. It decides when the scroll listener hides mSideMenuView
     * and is also the target for scrolling back to the top.
     */
    public static final int INITIAL_POSITION = 0;
    private AbsListView.OnScrollListener mScrollListener = new AbsListView.OnScrollListener() {
        @Override
        public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Visibility is set again on every scroll callback. firstVisibleItem 0 gives GONE,
            // while 3 gives VISIBLE.
            if ( firstVisibleItem == INITIAL_POSITION ) {
                getSideMenuView(MyRecentViewItemActivity.this).setVisibility(View.GONE);
            } else {
                getSideMenuView(MyRecentViewItemActivity.this).setVisibility(View.VISIBLE);
            }
        }

        @Override
        public final void onScrollStateChanged(AbsListView view, int scrollState) {}
    };

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recent_view_item_activity_layout);

        ViewInjector.injectViews(this, this);
        ViewInjector.injectListeners(this);

        findHeaderView().setHeaderType("HEADER_TYPE_TEXT_COMMON");
        findHeaderView().setTitle("최근 본 상품");
        findHeaderView().getHeaderUnderLine().setVisibility(View.GONE);

        // The list has to exist before setDataList, because later refreshes change this same
        // object in place.
        mMyRecentViewDataList = new ArrayList<ListItem>();
        mMyRecentViewListAdapter = new MyRecentViewAdapter(this);
        mMyRecentViewListAdapter.initAdapter();
        mMyRecentViewItemListView.setOnScrollListener(mScrollListener);

        mMyRecentViewListAdapter.setDataList(mMyRecentViewDataList);
        mMyRecentViewListAdapter.setCellClickDelegate(mOnListCellClickDelegate);
        infoView = new FooterView(this);
        // The footer is added before setAdapter, which older Android versions require. Passing
        // false makes it unselectable.
        mMyRecentViewItemListView.addFooterView(infoView, null, false);
        mMyRecentViewItemListView.setAdapter(mMyRecentViewListAdapter);
    }

    @Override
    public final void onStart() {
        super.onStart();
        TrackingManager.getInstance().sendPageView("/page/recentviewitem");
        // A new PageReadyCallback is registered on every onStart, not only the first.
        AppStateManager.INSTANCE.registerPageReadyCallback(new PageReadyCallback(this, 0));
    }

    public final void onTopMenuClick(View view) {
        if (view.getId() == R.id.home_btn_top_icon) {
            Intent intent = new Intent(this, AuctionServiceMenuActivity.class);
            intent.putExtra("AuctionBaseActivity.ANIM_TYPE", "ANIM_TYPE_PUSH_RIGHT");
            startActivity(intent);
        } else if (view.getId() == R.id.home_btn_top_myah) {
            // A logged-in user goes straight to My Auction home. Otherwise login is launched, and
            // only a successful login opens it; onFail leaves the user on this screen.
            if (SignInManager.Companion.isLogin()) {
                openMyAuctionHome();
            } else {
                LoginLauncher.launchWithCallback(this, new LoginCallback() {
                    @Override
                    public final void onSuccess() {
                        openMyAuctionHome();
                    }

                    @Override
                    public final void onFail() {}
                });
            }
        }
    }

    public final void openMyAuctionHome() {
        WebBrowserActivity.Companion.open(this, new WebBrowserActivityExtraData(UrlDefined.myAHome(), true,
            getString(2131821464), null, null, false, WebBrowserActivityExtraData.OverrideTransition.NONE, false, null, true, null));
    }


    // Shows the loaded recent items, or the empty message when loading failed.
    public static void applyMyRecentItems(MyRecentViewItemActivity activity, MyRecentItems resultM) {
        // A null result means loading failed, so a toast is shown and the empty-message row
        // replaces the list.
        if (resultM != null) {
            activity.mMyRecentViewDataResultM = resultM;
            activity.updateListFromData();
        } else {
            Toast.makeText(activity.getApplicationContext(), "데이터를 받아오지 못했습니다.", Toast.LENGTH_SHORT).show();

            activity.showEmptyMessage();
        }
    }

    /**
     * Same as applyMyRecentItems, but after a successful refresh the list also jumps to
     * INITIAL_POSITION. The null check guards the case where the list view was never bound.
     */
    public static void applyMyRecentItemsAndScrollToTop(MyRecentViewItemActivity activity, MyRecentItems resultM) {
        if (resultM != null) {
            activity.mMyRecentViewDataResultM = resultM;
            activity.updateListFromData();

            if (activity.mMyRecentViewItemListView != null) {
                activity.mMyRecentViewItemListView.setSelection(INITIAL_POSITION);
            }
        } else {
            Toast.makeText(activity.getApplicationContext(), "데이터를 받아오지 못했습니다.", Toast.LENGTH_SHORT).show();

            activity.showEmptyMessage();
        }
    }

    public final void updateListFromData() {
        if (mMyRecentViewDataResultM != null) {
            // Both a null list and an empty list from makeDataList lead to the empty-message row.
            ArrayList<ListItem> newList = mMyRecentViewDataResultM.makeDataList();
            if (newList == null || newList.size() == 0) {
                showEmptyMessage();
            } else {
                if (mMyRecentViewDataList == null) {
                    mMyRecentViewDataList = new ArrayList<ListItem>();
                }
                // The list is cleared and refilled rather than replaced, which keeps the object
                // that was handed to setDataList in onCreate.
                mMyRecentViewDataList.clear();
                mMyRecentViewDataList.addAll(newList);
                mMyRecentViewListAdapter.notifyDataSetChanged();
                // The header image comes from the first row, which is cast to RecentItem, so
                // makeDataList must put a RecentItem first.
                loadHeaderImage(((MyRecentItems.RecentItem) mMyRecentViewDataList.get(0)).getImageUrl());
            }
        } else {
            showEmptyMessage();
        }
    }

    public final void showEmptyMessage() {
        // The empty state uses the same data list and leaves only one LoadFailureM row. Its
        // padding is 7dp on the left, top and right, and 0 at the bottom.
        if (mMyRecentViewDataList != null) {
            mMyRecentViewDataList.clear();
        } else {
            mMyRecentViewDataList = new ArrayList<ListItem>();
        }
        LoadFailureM viewM = new LoadFailureM();
        viewM.setViewTypeId(0);
        viewM.setMessage("최근 본 상품이 없습니다.");
        viewM.setPaddingLeft(DensityUtils.dpToPx(this, 7.0F));
        viewM.setPaddingTop(DensityUtils.dpToPx(this, 7.0F));
        viewM.setPaddingRight(DensityUtils.dpToPx(this, 7.0F));
        viewM.setPaddingBottom(0);
        mMyRecentViewDataList.add(viewM);
        mMyRecentViewListAdapter.notifyDataSetChanged();
    }
    // The first item's image goes into the header's logo view, where the header type has one.
    private void loadHeaderImage(String imageUrl) {
        AuctionAppHeader header = findHeaderView();
        if (header != null && header.getTitleLogoView() != null) {
            ImageLoader.getInstance().displayImage(this, imageUrl, header.getTitleLogoView());
        }
    }

    public static View getSideMenuView(MyRecentViewItemActivity activity){
        return activity.mSideMenuView;
    }
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.home_top_btn) {
            // Reached through the click binding on home_top_btn, and scrolls the list back to the
            // first row.
            mMyRecentViewItemListView.setSelection(0);
        }
    }

    @Override
    public final void onDestroy() {
        // The adapter is detached and its items, the result and the data list are all dropped
        // before super.onDestroy.
        if ( mMyRecentViewItemListView != null ) {
            mMyRecentViewItemListView.setAdapter(null);
        }

        if ( mMyRecentViewListAdapter != null ) {
            mMyRecentViewListAdapter.getItems().clear();
        }

        if ( mMyRecentViewDataResultM != null ) {
            mMyRecentViewDataResultM = null;
        }

        if ( mMyRecentViewDataList != null ) {
            mMyRecentViewDataList.clear();
            mMyRecentViewDataList = null;
        }

        super.onDestroy();
    }
}
