/*
 * Drives a two-row horizontal category tab strip tied to a ViewPager. The top row has one
 * large-category item per pager page, and an optional second row shows the sub-categories of the
 * current page. setTopCategories builds the top row and wires its clicks to the pager.
 * onPageSelected restyles the chosen tab, rebuilds the second row from the per-page lists given to
 * putSubCategories, and logs a page view. Scroll offsets that center each tab can only be computed
 * after layout, so they are filled by one-shot global-layout listeners and kept in per-row lists
 * indexed by tab. The second row's top margin is kept between the top row's height and that height
 * minus the second row's own height.
 */
package com.ebay.kr.auction.main.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.common.AuctionHorizontalScrollView;
import com.ebay.kr.auction.data.allkill.AllKillCategoryM;

import lib.common.app.ui.adapter.pager.TabPagerAdapter;
import app.common.core.feature.util.DimensionUtil;
import app.core.common.tracking.AnalyticsTracker;
import common.ImageLoader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Neither setViewPager nor setTopCategories registers this view on the pager, so onPageSelected
 * runs only if the caller adds this view as the pager's page-change listener.
 */
public class CornerAllKillTabIndicator extends RelativeLayout implements ViewPager.OnPageChangeListener {
    private RelativeLayout rlAKLCategoryPlaceHolder;
    private AuctionHorizontalScrollView hsvAKLCategory;
    private LinearLayout llAKLCategory;
    private View vCategoryDivider;
    private RelativeLayout rlAKMCategoryPlaceHolder;
    private AuctionHorizontalScrollView hsvAKMCategory;
    private LinearLayout llAKMCategory;

    private ViewPager mViewPager;
    /**
     * Only checked for reachability in onTopCategoryClick: a top-row click switches pages only
     * while the adapter is still alive.
     */
    private WeakReference<TabPagerAdapter> mPagerAdapter;

    /**
     * Bounds the restyle loop in setLCategoryMenuText; it stays 0 until setTopCategories runs, so
     * that loop does nothing before then.
     */
    private int mTopCategorySize = 0;
    /**
     * Holds whichever category was selected last in either row, so a sub-category selection
     * replaces the top category chosen for the same page.
     */
    private AllKillCategoryM mSelectedCategory;

    /**
     * Keyed by top-category page index. A listener that has been collected is skipped when a
     * sub-category is clicked.
     */
    private SparseArray<WeakReference<CategorySelectListener>> mIndicatorListenerList = new SparseArray<>();
    private ArrayList<AllKillCategoryM> mTopCategoryList = null;
    /**
     * Index i in this list and in the two lists below refers to the i-th top-row child of
     * llAKLCategory; setTopCategories clears and refills all three together.
     */
    private ArrayList<ImageView> mTopCategoryImageViewList = new ArrayList<>();
    private ArrayList<TextView> mTopCategoryNameViewList = new ArrayList<>();
    private ArrayList<View> mTopCategoryUnderBarViewList = new ArrayList<>();

    /**
     * Sub-category lists keyed by page index; putSubCategories stores only non-empty lists.
     */
    private SparseArray<ArrayList<AllKillCategoryM>> mSubCategorySet = new SparseArray<>();
    private ArrayList<TextView> mSubCategoryNameViewList = new ArrayList<>();
    private ArrayList<View> mSubCategoryUnderBarViewList = new ArrayList<>();

    /**
     * Horizontal scroll offsets, one per row child, that center that child; 0 for children whose
     * left edge lies in the left half of the screen.
     */
    private ArrayList<Integer> mLCategoryPositionList = new ArrayList<>();
    private ArrayList<Integer> mMCategoryPositionList = new ArrayList<>();

    private int mValue7dp = 0;
    private int mValue11dp = 0;
    private int mValue17dp = 0;

    /**
     * Screen width stands in for the visible width of both scroll views when offsets are computed.
     */
    private int mDisplayWidth = 0;

    //생성자
    public CornerAllKillTabIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        //inflate
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching to this makes the inflated layout the view's content, so the findViewById
        // calls below resolve against it.
        inflater.inflate(R.layout.corner_allkill_tab_indicator, this, true);

        //holder
        rlAKLCategoryPlaceHolder = findViewById(R.id.rlAKLCategoryPlaceHolder);
        hsvAKLCategory = findViewById(R.id.hsvAKLCategory);
        llAKLCategory = findViewById(R.id.llAKLCategory);
        vCategoryDivider = findViewById(R.id.vCategoryDivider);
        rlAKMCategoryPlaceHolder = findViewById(R.id.rlAKMCategoryPlaceHolder);
        hsvAKMCategory = findViewById(R.id.hsvAKMCategory);
        llAKMCategory = findViewById(R.id.llAKMCategory);

        //dimen
        mValue7dp = DimensionUtil.dpToPx(context, 7.0f);
        mValue11dp = DimensionUtil.dpToPx(context, 11.0f);
        mValue17dp = DimensionUtil.dpToPx(context, 17.0f);
        mDisplayWidth = DimensionUtil.getScreenWidth(context);

    }

    /**
     * Receives the CategoryCode of the sub-category clicked while the listener's page is current.
     */
    public interface CategorySelectListener {
        void onCategorySelected(String code);
    }

    /**
     * setTopCategories also overwrites this field, so whichever of the two runs last sets the
     * pager used by the click handlers.
     */
    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Restyles and scrolls the top row first, and sets mSelectedCategory to the page's top
        // category before any sub-category selection replaces it.
        setLCategoryMenuText(position);

        // A page with no stored list hides the second row and its divider; getSubCategoryCount
        // then reports 0 for it.
        if (mSubCategorySet.get(position) != null && mSubCategorySet.get(position).size() > 0) {
            //중카테고리 레이아웃 구성
            setSubCategoryLayout(mSubCategorySet.get(position));

            //MCategoryPlaceHolder의 상단 마진 재설정
            resetMCategoryMargin();
        } else {
            //중카테고리 레이아웃 비활성화
            rlAKMCategoryPlaceHolder.setVisibility(View.GONE);
            vCategoryDivider.setVisibility(View.GONE);
        }

        // Page 0 is logged as the main path; any other page appends its index, e.g. page 3 logs
        // "/home/allkill/menu3".
        if (position == 0) {
            AnalyticsTracker.sInstance.trackPageView("/home/allkill/main", null);
        } else {
            AnalyticsTracker.sInstance.trackPageView("/home/allkill/menu" + position, null);
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * A position outside 0..mTopCategorySize-1 leaves every tab in the unselected style and keeps
     * mSelectedCategory as it was. The row is still asked to scroll to that position.
     */
    private void setLCategoryMenuText(int position) {
        if (mTopCategoryNameViewList != null) {
            for (int i = 0; i < mTopCategorySize; i++) {
                if (i == position) {
                    // The selected tab shows CategoryImageUrl, and every other tab shows
                    // CategoryDisableImageUrl, so the icon pair swaps on each page change.
                    ImageLoader.getInstance().display(mTopCategoryList.get(i).CategoryImageUrl,
                            mTopCategoryImageViewList.get(i));
                    mTopCategoryNameViewList.get(i).setTypeface(null, Typeface.BOLD);
                    mTopCategoryNameViewList.get(i).setTextColor(getContext().getResources().getColor(R.color.primary_text));
                    mTopCategoryUnderBarViewList.get(i).setBackgroundColor(getContext().getResources().getColor(R.color.black));

                    //selected Category save
                    mSelectedCategory = mTopCategoryList.get(i);
                } else {
                    ImageLoader.getInstance().display(mTopCategoryList.get(i).CategoryDisableImageUrl,
                            mTopCategoryImageViewList.get(i));
                    mTopCategoryNameViewList.get(i).setTypeface(null, Typeface.NORMAL);
                    mTopCategoryNameViewList.get(i).setTextColor(getContext().getResources().getColor(R.color.secondary_text));
                    mTopCategoryUnderBarViewList.get(i).setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
                }
            }
        }

        //대카테고리 포지션 중앙으로 이동
        setLCategoryPositionToCenter(position);
    }

    /**
     * Rebuilds the top row from scratch; categories must not be null because size() is called on
     * it. An empty list leaves the row blank with nothing selected.
     */
    public void setTopCategories(ViewPager viewPager, TabPagerAdapter pagerAdapter, ArrayList<AllKillCategoryM> categories, int position) {
        mViewPager = viewPager;
        mPagerAdapter = new WeakReference<>(pagerAdapter);
        mTopCategoryList = categories;
        // Removing the old children together with clearing the parallel lists keeps list index i
        // matched to child i.
        llAKLCategory.removeAllViews();

        mTopCategoryImageViewList.clear();
        mTopCategoryNameViewList.clear();
        mTopCategoryUnderBarViewList.clear();
        mLCategoryPositionList.clear();

        mTopCategorySize = mTopCategoryList.size();
        if (mTopCategorySize > 0) {
            for (int i = 0; i < mTopCategorySize; i++) {
                View itemView = LayoutInflater.from(getContext())
                        .inflate(R.layout.corner_allkill_tab_indicator_large_category_item, null);
                ImageView ivTopCategoryIcon = itemView.findViewById(R.id.icon);
                TextView tvTopCategoryName = itemView.findViewById(R.id.name);
                View vUnderBar = itemView.findViewById(R.id.underbar);

                // The index tag is set here but never read by this class.
                vUnderBar.setTag(i);
                ImageLoader.getInstance().display(mTopCategoryList.get(i).CategoryImageUrl, ivTopCategoryIcon);
                tvTopCategoryName.setText(mTopCategoryList.get(i).CategoryName);

                mTopCategoryImageViewList.add(ivTopCategoryIcon);
                mTopCategoryNameViewList.add(tvTopCategoryName);
                // Looks up the same underbar view again, so this entry is identical to vUnderBar.
                mTopCategoryUnderBarViewList.add(itemView.findViewById(R.id.underbar));

                // A final copy of i is needed because the lambda cannot capture the changing loop
                // variable.
                final int index = i;
                itemView.setOnClickListener(view -> {
                    onTopCategoryClick(index, view);

                });

                // Only the last item gets 11dp of right padding, which leaves a gap after the
                // final tab when the row is scrolled to its end.
                if (i == mTopCategorySize - 1) {
                    itemView.setPadding(0, 0, mValue11dp, 0);
                } else {
                    itemView.setPadding(0, 0, 0, 0);
                }

                llAKLCategory.addView(itemView);
            }

            //초기에 대카테고리 포지션 계산
            llAKLCategory.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    computeLCategoryPositions(CornerAllKillTabIndicator.this);

                    llAKLCategory.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });

            //대카테고리 처음 페이지 상단 텍스트 선택상태로 처리
            setLCategoryMenuText(position);
        }
    }

    /**
     * Casts the Context to AuctionBaseActivity to get the page path, so this view must live in
     * such an activity. The event payload is a JSON string built by concatenation. The click only
     * moves the pager; restyling happens when onPageSelected is called.
     */
    public void onTopCategoryClick(int position, View v) {
        AnalyticsTracker.sInstance.trackEvent(((AuctionBaseActivity)getContext()).getPdsPagePath(), "click", "100000237", "utility", "{\"ASN\":\"" + mTopCategoryList.get(position).AreaCode.Asn + "\",\"category_group_no\":\"" + mTopCategoryList.get(position).CategoryCode + "\",\"categoryText\":\"" +  mTopCategoryList.get(position).AreaCode.ServiceName + "\"}");

        if (mPagerAdapter != null && mPagerAdapter.get() != null) {
            mViewPager.setCurrentItem(position);
        }
    }

    /**
     * The pager's current item identifies the top page whose listener should receive the code. The
     * page view and click event are logged only for pages after the first.
     */
    public void onSubCategoryClick(ArrayList<AllKillCategoryM> categories, int position, View view) {
        //track 수집
        int large_category_position = mViewPager.getCurrentItem();
        if(large_category_position > 0) {
            AnalyticsTracker.sInstance.trackPageView("/home/allkill/menu"+large_category_position, null);
            AnalyticsTracker.sInstance.trackEvent(((AuctionBaseActivity) getContext()).getPdsPagePath(), "click", "100000238", "utility", "{\"ASN\":\"" + categories.get(position).AreaCode.Asn + "\",\"category_group_no\":\"" + categories.get(position).CategoryCode + "\",\"categoryText\":\"" + categories.get(position).CategoryName + "\"}");
        }
        //중 카테고리 선택 시 후처리
        selectSubCategory(categories, position);

        //해당 대카테고리 페이지의 리스너에 카테고리 코드 전달
        if (mIndicatorListenerList.get(large_category_position) != null &&
                mIndicatorListenerList.get(large_category_position).get() != null) {
            mIndicatorListenerList.get(large_category_position).get().onCategorySelected(
                    categories.get(position).CategoryCode);
        }
    }

    /**
     * Offset = child middle − half the screen width. For example, with width 1080, left 900 and
     * measured width 200: middle 1000, offset 1000 − 540 = 460, which puts the child's middle 540
     * px from the scroll view's left edge. Math.round is applied to an int and changes nothing.
     */
    public static void computeLCategoryPositions(CornerAllKillTabIndicator view) {
        if (view.mLCategoryPositionList == null) {
            view.mLCategoryPositionList = new ArrayList<Integer>();
        } else {
            view.mLCategoryPositionList.clear();
        }

        if (view.llAKLCategory != null && view.llAKLCategory.getChildCount() > 0) {
            for (int i = 0; i < view.llAKLCategory.getChildCount(); i++) {
                // Children starting left of the screen midpoint get 0, so choosing any of them
                // scrolls the row back to its start.
                if (view.llAKLCategory.getChildAt(i).getLeft() < (view.mDisplayWidth / 2)) {
                    view.mLCategoryPositionList.add(0);
                } else {
                    int chouLeft = view.llAKLCategory.getChildAt(i).getLeft();
                    int chouMiddle = chouLeft + (view.llAKLCategory.getChildAt(i).getMeasuredWidth() / 2);

                    int chouCenter = Math.round(chouMiddle - (view.mDisplayWidth / 2));
                    view.mLCategoryPositionList.add(chouCenter);
                }
            }
        }
    }

    /**
     * A later call for the same index replaces the earlier listener.
     */
    public void putIndicatorListener(int index, CategorySelectListener listener) {
        //리스너 등록(색인: 대카테고리 페이지)
        mIndicatorListenerList.put(index, new WeakReference<>(listener));
    }

    /**
     * A null or empty list is ignored, so an earlier list stored for that index stays in place.
     */
    public void putSubCategories(int fragmentIndex, ArrayList<AllKillCategoryM> subCategories) {
        if (subCategories == null || subCategories.size() == 0) return;

        mSubCategorySet.put(fragmentIndex, subCategories);
    }

    public int getSubCategoryCount(int fragmentIndex) {
        if (mSubCategorySet.get(fragmentIndex) != null) {
            return mSubCategorySet.get(fragmentIndex).size();
        } else {
            return 0;
        }
    }

    /**
     * Rebuilds the second row and its parallel name and underbar lists. The default selection is
     * the last item whose IsSelected flag is true, or 0 if none is; e.g. flags false, true, true
     * select index 2.
     */
    public void setSubCategoryLayout(ArrayList<AllKillCategoryM> subCategories) {
        if (subCategories == null || subCategories.size() == 0) return;

        llAKMCategory.removeAllViews();
        rlAKMCategoryPlaceHolder.setVisibility(View.VISIBLE);
        vCategoryDivider.setVisibility(View.VISIBLE);
        mSubCategoryNameViewList.clear();
        mSubCategoryUnderBarViewList.clear();

        //기본 선택 카테고리 인덱스
        int selectedIndex = 0;
        for (int i = 0; i < subCategories.size(); i++) {
            // Each lambda below captures this subCategories list, so later clicks report codes
            // from the list the row was built from.
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.corner_allkill_tab_indicator_middle_category_item, null);
            LinearLayout llItemWrapper = itemView.findViewById(R.id.llItemWrapper);
            TextView tvSubCategoryName = itemView.findViewById(R.id.name);
            View vItemDivider = itemView.findViewById(R.id.vItemDivider);
            View vUnderBar = itemView.findViewById(R.id.underbar);

            vUnderBar.setTag(i);
            tvSubCategoryName.setText(subCategories.get(i).CategoryName);

            if (subCategories.get(i).IsSelected) selectedIndex = i;

            mSubCategoryNameViewList.add(tvSubCategoryName);
            mSubCategoryUnderBarViewList.add(vUnderBar);

            final int index = i;
            itemView.setOnClickListener(view -> {
                onSubCategoryClick(subCategories, index, view);

            });

            //start, center, end container padding processing
            if (i == 0) {
                llItemWrapper.setPadding(mValue17dp, 0, mValue7dp, 0);
            } else if (i == subCategories.size() - 1) {
                llItemWrapper.setPadding(mValue7dp, 0, mValue17dp, 0);
            } else {
                llItemWrapper.setPadding(mValue7dp, 0, mValue7dp, 0);
            }

            // A divider follows every item except the last.
            if (i < subCategories.size() - 1) {
                vItemDivider.setVisibility(View.VISIBLE);
            } else {
                vItemDivider.setVisibility(View.GONE);
            }

            llAKMCategory.addView(itemView);
        }
        final int finalSelectedIndex = selectedIndex;

        // After layout this computes the centering offsets, applies the default selection, and
        // places the row below the top row with its height fixed to its measured height. The
        // listener removes itself from the same llAKMCategory observer it was added to.
        llAKMCategory.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                computeMCategoryPositions(CornerAllKillTabIndicator.this);
                // The offsets were computed on the line above, so this selection scrolls
                // immediately instead of queueing another layout listener.
                selectSubCategory(subCategories, finalSelectedIndex);

                if (CornerAllKillTabIndicator.this.getLCategoryPlaceHolder(CornerAllKillTabIndicator.this) != null &&
                        CornerAllKillTabIndicator.this.getMCategoryPlaceHolder(CornerAllKillTabIndicator.this) != null) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                            CornerAllKillTabIndicator.this.getMCategoryPlaceHolder(CornerAllKillTabIndicator.this).getLayoutParams();

                    params.topMargin = CornerAllKillTabIndicator.this.getLCategoryPlaceHolder(CornerAllKillTabIndicator.this).getMeasuredHeight();
                    params.height = CornerAllKillTabIndicator.this.getMCategoryPlaceHolder(CornerAllKillTabIndicator.this).getMeasuredHeight();
                    CornerAllKillTabIndicator.this.getMCategoryPlaceHolder(CornerAllKillTabIndicator.this).setLayoutParams(params);
                }

                CornerAllKillTabIndicator.this.getMCategoryLayout(CornerAllKillTabIndicator.this).getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * categories must be the list the current row was built from, because index i of the name
     * views is mapped back to categories.get(i). A position outside the row highlights nothing but
     * still tries to scroll.
     */
    public final void selectSubCategory(final List<AllKillCategoryM> categories, int position) {
        if (mSubCategoryNameViewList != null) {
            for (int i = 0; i < mSubCategoryNameViewList.size(); i++) {
                if (i == position) {
                    mSubCategoryNameViewList.get(i).setTypeface(null, Typeface.BOLD);
                    mSubCategoryNameViewList.get(i).setTextColor(getContext().getResources().getColor(R.color.primary_text));
                    mSubCategoryUnderBarViewList.get(i).setBackgroundColor(getContext().getResources().getColor(R.color.black));

                    //selected Category save
                    mSelectedCategory = categories.get(i);
                } else {
                    mSubCategoryNameViewList.get(i).setTypeface(null, Typeface.NORMAL);
                    mSubCategoryNameViewList.get(i).setTextColor(getContext().getResources().getColor(R.color.secondary_text));
                    mSubCategoryUnderBarViewList.get(i).setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
                }
            }
        }

        //중카테고리 포지션 중앙으로 이동
        setMCategoryPositionToCenter(position);
    }

    /**
     * Scrolls at once when an offset exists for position. Otherwise it waits for the next layout,
     * recomputes the offsets, and scrolls if position is now in range.
     */
    private void setLCategoryPositionToCenter(int position) {
        if (mLCategoryPositionList != null && mLCategoryPositionList.size() > position && hsvAKLCategory != null) {
            hsvAKLCategory.scrollTo(mLCategoryPositionList.get(position), 0);
        } else if (llAKLCategory != null) {
            //대카테고리 onGlobalLayout처리로 이동
            llAKLCategory.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    computeLCategoryPositions(CornerAllKillTabIndicator.this);

                    if (CornerAllKillTabIndicator.this.getLCategoryPositionList(CornerAllKillTabIndicator.this) != null &&
                            CornerAllKillTabIndicator.this.getLCategoryPositionList(CornerAllKillTabIndicator.this).size() > position &&
                            CornerAllKillTabIndicator.this.getLCategoryScrollView(CornerAllKillTabIndicator.this) != null) {
                        CornerAllKillTabIndicator.this.getLCategoryScrollView(CornerAllKillTabIndicator.this).scrollTo(
                                (Integer) CornerAllKillTabIndicator.this.getLCategoryPositionList(CornerAllKillTabIndicator.this).get(position),
                                0);
                    }

                    CornerAllKillTabIndicator.this.getLCategoryLayout(CornerAllKillTabIndicator.this).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }

    }

    /**
     * Works the same way as the top-row version. The fallback path also resets the second row's
     * top margin to the top row's height and fixes its height to its measured height.
     */
    private void setMCategoryPositionToCenter(int position) {
        if (mMCategoryPositionList != null && mMCategoryPositionList.size() > position && hsvAKMCategory != null) {
            hsvAKMCategory.scrollTo(mMCategoryPositionList.get(position), 0);
        } else if (llAKMCategory != null) {
            //중카테고리 onGlobalLayout처리로 이동
            llAKMCategory.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    computeMCategoryPositions(CornerAllKillTabIndicator.this);

                    if (CornerAllKillTabIndicator.this.getMCategoryPositionList(CornerAllKillTabIndicator.this) != null &&
                            CornerAllKillTabIndicator.this.getMCategoryPositionList(CornerAllKillTabIndicator.this).size() > position &&
                            CornerAllKillTabIndicator.this.getMCategoryScrollView(CornerAllKillTabIndicator.this) != null) {
                        CornerAllKillTabIndicator.this.getMCategoryScrollView(CornerAllKillTabIndicator.this).scrollTo(
                                (Integer) CornerAllKillTabIndicator.this.getMCategoryPositionList(CornerAllKillTabIndicator.this).get(position),
                                0);
                    }

                    if (CornerAllKillTabIndicator.this.getLCategoryPlaceHolder(CornerAllKillTabIndicator.this) != null &&
                            CornerAllKillTabIndicator.this.getMCategoryPlaceHolder(CornerAllKillTabIndicator.this) != null) {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                                CornerAllKillTabIndicator.this.getMCategoryPlaceHolder(CornerAllKillTabIndicator.this).getLayoutParams();

                        params.topMargin = CornerAllKillTabIndicator.this.getLCategoryPlaceHolder(CornerAllKillTabIndicator.this).getMeasuredHeight();
                        params.height = CornerAllKillTabIndicator.this.getMCategoryPlaceHolder(CornerAllKillTabIndicator.this).getMeasuredHeight();
                        CornerAllKillTabIndicator.this.getMCategoryPlaceHolder(CornerAllKillTabIndicator.this).setLayoutParams(params);
                    }

                    CornerAllKillTabIndicator.this.getMCategoryLayout(CornerAllKillTabIndicator.this).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }


    /**
     * true aligns the second row's bottom with the top row's bottom; false places it directly
     * below. For example, with heights 120 and 90, true sets a margin of 30 and false sets 120.
     * Both go through the clamp in setMCategoryTopMargin, and nothing happens while the row is not
     * VISIBLE.
     */
    public void adjustMCategoryMargin(boolean isAdjustAbove) {
        if (rlAKLCategoryPlaceHolder != null && rlAKMCategoryPlaceHolder != null
            && rlAKMCategoryPlaceHolder.getVisibility() == View.VISIBLE) {
            if (isAdjustAbove) {
                setMCategoryTopMargin(rlAKLCategoryPlaceHolder.getMeasuredHeight() - rlAKMCategoryPlaceHolder.getMeasuredHeight());
            } else {
                setMCategoryTopMargin(rlAKLCategoryPlaceHolder.getMeasuredHeight());
            }
        }
    }

    /**
     * Sets the margin to the top row's measured height directly, without the clamp, and only while
     * the second row is VISIBLE.
     */
    public void resetMCategoryMargin() {
        if (rlAKLCategoryPlaceHolder != null && rlAKMCategoryPlaceHolder != null
                && rlAKMCategoryPlaceHolder.getVisibility() == View.VISIBLE) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                    rlAKMCategoryPlaceHolder.getLayoutParams();

            params.topMargin = rlAKLCategoryPlaceHolder.getMeasuredHeight();
            rlAKMCategoryPlaceHolder.setLayoutParams(params);
        }
    }

    /**
     * These static accessors give the anonymous layout listeners the instance's fields through an
     * explicit instance argument.
     */
    public static LinearLayout getLCategoryLayout(CornerAllKillTabIndicator view) {
        return view.llAKLCategory;
    }

    public static LinearLayout getMCategoryLayout(CornerAllKillTabIndicator view) {
        return view.llAKMCategory;
    }

    public static ArrayList getLCategoryPositionList(CornerAllKillTabIndicator view) {
        return view.mLCategoryPositionList;
    }

    public static ArrayList getMCategoryPositionList(CornerAllKillTabIndicator view) {
        return view.mMCategoryPositionList;
    }

    public static AuctionHorizontalScrollView getLCategoryScrollView(CornerAllKillTabIndicator view) {
        return view.hsvAKLCategory;
    }

    public static AuctionHorizontalScrollView getMCategoryScrollView(CornerAllKillTabIndicator view) {
        return view.hsvAKMCategory;
    }

    public static RelativeLayout getMCategoryPlaceHolder(CornerAllKillTabIndicator view) {
        return view.rlAKMCategoryPlaceHolder;
    }

    public static RelativeLayout getLCategoryPlaceHolder(CornerAllKillTabIndicator view) {
        return view.rlAKLCategoryPlaceHolder;
    }

    /**
     * Uses the same offset formula as computeLCategoryPositions. An empty second row returns early
     * and leaves the previous list untouched, whereas the top-row version always clears its list.
     */
    public static void computeMCategoryPositions(CornerAllKillTabIndicator view) {
        if (view.llAKMCategory != null && view.llAKMCategory.getChildCount() > 0) {
            if (view.mMCategoryPositionList == null) {
                view.mMCategoryPositionList = new ArrayList<Integer>();
            } else {
                view.mMCategoryPositionList.clear();
            }

            for (int i = 0; i < view.llAKMCategory.getChildCount(); i++) {
                if (view.llAKMCategory.getChildAt(i).getLeft() < (view.mDisplayWidth / 2)) {
                    view.mMCategoryPositionList.add(0);
                } else {
                    int chouLeft = view.llAKMCategory.getChildAt(i).getLeft();
                    int chouMiddle = chouLeft + (view.llAKMCategory.getChildAt(i).getMeasuredWidth() / 2);

                    int chouCenter = Math.round(chouMiddle - (view.mDisplayWidth / 2));
                    view.mMCategoryPositionList.add(chouCenter);
                }
            }
        }
    }

    /**
     * Only restyles and scrolls the top row. It neither moves the pager nor rebuilds the second
     * row, and it does not log anything.
     */
    public void setCurrentItem(int position) {
        setLCategoryMenuText(position);
    }


    /**
     * Returns null until a tab in either row has been selected.
     */
    public AllKillCategoryM getSelectedCategory() {
        return mSelectedCategory;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
    }

    /**
     * Reports 0 while the second row is hidden, even if its layout params still hold an older
     * margin.
     */
    public int getMCategoryTopMargin() {
        if (rlAKMCategoryPlaceHolder != null &&
                rlAKMCategoryPlaceHolder.getVisibility() == View.VISIBLE) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                    rlAKMCategoryPlaceHolder.getLayoutParams();
            return params.topMargin;
        }

        return 0;
    }

    /**
     * Clamps the margin to [top height − second height, top height]. With heights 120 and 90: 150
     * becomes 120, 10 becomes 30, and 60 stays 60. The upper bound is tested first.
     */
    public void setMCategoryTopMargin(int margin) {
        if (rlAKLCategoryPlaceHolder != null &&
                rlAKMCategoryPlaceHolder != null &&
                rlAKMCategoryPlaceHolder.getVisibility() == View.VISIBLE) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                    rlAKMCategoryPlaceHolder.getLayoutParams();
            
            if (margin >= rlAKLCategoryPlaceHolder.getMeasuredHeight()) {
                margin = rlAKLCategoryPlaceHolder.getMeasuredHeight();
            } else if (margin <= (rlAKLCategoryPlaceHolder.getMeasuredHeight() - rlAKMCategoryPlaceHolder.getMeasuredHeight())) {
                margin = rlAKLCategoryPlaceHolder.getMeasuredHeight() - rlAKMCategoryPlaceHolder.getMeasuredHeight();
            }

            params.topMargin = margin;
            rlAKMCategoryPlaceHolder.setLayoutParams(params);
        }
    }

    /**
     * onPageSelected sets GONE for a page without sub-categories, and setSubCategoryLayout sets
     * VISIBLE.
     */
    public int getMCategoryPlaceHolderVisibility() {
        return rlAKMCategoryPlaceHolder.getVisibility();
    }


}
