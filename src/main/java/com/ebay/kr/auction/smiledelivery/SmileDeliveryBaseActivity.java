/*
 * Puts a loaded search result on screen and keeps the sort dialog in step with it. The sort dialog
 * is created in onCreate. Each bind refills it with the result's sort options. Picking an option
 * sends its tracking values, stores the chosen sort, resets paging and requests a fresh result.
 * bindSearchResult applies the whole result only when a page is not being appended. It then syncs
 * the selected sort, lets the subclass bind the header, shows or hides the big-smile filter
 * animation and switch, refreshes the list and dismisses the progress dialog.
 */
package com.ebay.kr.auction.smiledelivery;

import android.os.Bundle;
import android.view.View;

import com.ebay.kr.auction.data.smiledelivery.SmileDeliverySearchResultM;
import com.ebay.kr.montelena.ViewEventTracker;
import com.ebay.kr.mage.arch.list.ListItem;
import page.PageType;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 스마일 딜리버리 상품이 들어가는 베이스 Activity입니다.
 * 정렬기능, 빅스마일 관련 처리가 들어갑니다.
 * */
public abstract class SmileDeliveryBaseActivity extends SmileDeliverySearchResultPageActivity {
    protected PageType mPageType;
    /**
     * Null until onCreate runs, and bindSearchResult calls it without a check, so binding must
     * come after onCreate.
     */
    protected SortOptionDialog mSortOptionDialog;

    //정렬 목록
    protected ArrayList<SmileDeliverySearchResultM.SortOptionM> mSortOptionListViewItems = new ArrayList<>();

    /**
     * Sends the option's tracking values first, then applies the sort. Tracking is skipped
     * when item.Tracking is null, and the sort is still applied.
     */
    protected SortOptionDialog.OnSortOptionClickListener mOnSortOptionClickListener = new SortOptionDialog.OnSortOptionClickListener() {
        @Override
        public void onSortOptionClick(SmileDeliverySearchResultM.SortOptionM item) {

            if (item.Tracking != null) {
                ViewEventTracker tracker = new ViewEventTracker(mFilterView);
                // The same Tracking value feeds both providers, with index 0 for the area code and
                // index 1 for the extra value.
                tracker.setAreaCodeProvider(new TrackingValueProvider(Objects.requireNonNull(item.Tracking), 0));
                tracker.setExtraProvider(new TrackingValueProvider(Objects.requireNonNull(item.Tracking), 1));
                tracker.send();
            }

            // The sort is stored before requestSearchResult so the new request can use it, and
            // paging is reset first because the result order changes.
            mSelectedSortOption = item.Sort;
            resetPaging();
            requestSearchResult();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mSortOptionDialog = new SortOptionDialog(this);
    }

    protected ArrayList<ListItem> mSearchResultListViewItems = new ArrayList<ListItem>();

    /**
     * 검색결과(mSearchResultM)를 화면에 적용하는 메소드입니다.
     *
     * @see #applySearchResult()
     */
    public final void bindSearchResult() {
        // When a page is being appended, applySearchResult is skipped, but the sort and big-smile
        // steps below still run on every bind.
        if (!mIsAppendPaging) {
            applySearchResult();
        }

        // A null or empty SortOptions leaves the previous list and dialog contents untouched.
        if (mSearchResultM != null && mSearchResultM.SortOptions != null && mSearchResultM.SortOptions.size() > 0) {
            if (mSortOptionListViewItems == null) {
                mSortOptionListViewItems = new ArrayList<>();
            }

            // The first option flagged IsSelected wins; if none is flagged, mSelectedSortOption
            // keeps its earlier value.
            for (SmileDeliverySearchResultM.SortOptionM sortOptionM : mSearchResultM.SortOptions) {
                if (sortOptionM.IsSelected) {
                    mSelectedSortOption = sortOptionM.Sort;
                    break;
                }
            }

            // Clearing before addAll keeps repeated binds from stacking duplicate options.
            mSortOptionListViewItems.clear();
            mSortOptionListViewItems.addAll(mSearchResultM.SortOptions);
            mSortOptionDialog.setSortOptions(mSortOptionListViewItems);
            mSortOptionDialog.setOnSortOptionClickListener(mOnSortOptionClickListener);
        }

        bindResultHeader();

        // 빅스마일 filter 관련
        if (mSearchResultM != null) {
            // If mSearchResultM itself is null, neither view's visibility is changed; otherwise
            // both views are hidden unless the result asks to display the big-smile filter.
            if (mSearchResultM.BigSmileFilter != null && mSearchResultM.BigSmileFilter.IsDisplayBigS) {
                bigSmileFilter.setVisibility(View.VISIBLE);
                bigSmileSwitch.setVisibility(View.VISIBLE);
                bigSmileFilter.setImageAssetsFolder("assets/");
                //뒷 배경 이미지 표시
                if (bigSmileFilter.getAnimation() == null) {
                    // On the first bind the background animation is loaded from the URL; later
                    // binds only restart it if it has stopped.
                    if (mSearchResultM.BigSmileFilter.BigSmileFloatFilterUrl != null) {
                        bigSmileFilter.setAnimationFromUrl(mSearchResultM.BigSmileFilter.BigSmileFloatFilterUrl,
                            new BigSmileFilterLoadListener((NewSmileDeliveryBaseActivity) this));
                    }
                } else {
                    if (!bigSmileFilter.isAnimating()) {
                        // 무한 반복
                        bigSmileFilter.setRepeatCount(-1);
                        bigSmileFilter.playAnimation();
                    }
                }
                //스위치 표시
                if (bigSmileSwitch.getAnimation() == null) {
                    bigSmileSwitch.setImageAssetsFolder("assets/");
                    if (mSearchResultM.BigSmileFilter.BigSmileFloatFilterSwitchUrl != null) {
                        bigSmileSwitch.setAnimationFromUrl(mSearchResultM.BigSmileFilter.BigSmileFloatFilterSwitchUrl,
                            new BannerImageClickListener((NewSmileDeliveryBaseActivity) this, mSearchResultM.BigSmileFilter));
                    }
                } else {
                    // Once loaded, the switch is not reloaded; its progress is set to the end
                    // frame (1.0) when the filter is on and the start frame (0.0) when it is off.
                    bigSmileSwitch.setProgress(mSearchResultM.BigSmileFilter.IsFilterOn ? 1.0f : 0.0f);
                }

            } else {
                bigSmileFilter.setVisibility(View.GONE);
                bigSmileSwitch.setVisibility(View.GONE);
            }
        }
        refreshListView();

        dismissProgressDialog();
    }

    public abstract void bindResultHeader();
}
