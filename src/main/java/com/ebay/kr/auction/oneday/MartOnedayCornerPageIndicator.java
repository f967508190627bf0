/*
 * Draws the category tab row and a collapsible search bar above the corner's ViewPager and keeps
 * them in step with the selected page. setData has to run before the page callbacks. It stores the
 * pager, a weak reference to the adapter, the category list and the branch info, inflates one tab
 * per category, and attaches the search field's listeners. Page changes arrive through
 * onPageSelected or setCurrentItem, and both go to setCategoryMenuText, which highlights the tab
 * and opens the search bar when the page is the trailing "SRP" entry. startSearch relaunches the
 * hosting activity with the keyword so the search results appear as the last pager page.
 */
package com.ebay.kr.auction.oneday;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.MartOnedayItemBranch;
import com.ebay.kr.auction.data.MartOnedayItemCategory;

import shared.util.text.builder.CommonUtil;
import shared.app.core.ui.oneday.MartOnedayPagerAdapter;
import shared.app.core.image.ImageLoader;
import app.core.common.tracking.AnalyticsTracker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class MartOnedayCornerPageIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {

    /**
     * Held weakly so the indicator does not keep the adapter alive; onCategoryClick checks that it
     * is still reachable before switching pages.
     */
    private WeakReference<MartOnedayPagerAdapter> mPagerAdapter;
    private ViewPager mViewPager;
	private Context mContext;
    private LinearLayout mTopCategoryLayout;
	private ImageView mShowSearchBarButton;
	private LinearLayout mSearchBar;
	/**
	 * Static accessor used by the anonymous TextWatcher in setData.
	 */
	public static ImageView getInputTextClearButton(MartOnedayCornerPageIndicator pageIndicator) {
		return pageIndicator.mInputTextClearButton;
	}

	private Button mSearchButton;
	private EditText mSearchInputView;
	private LinearLayout mSearchFieldLayout;
	private ImageView mInputTextClearButton;
    private ArrayList<TextView> mTopCategoryNameViewList = new ArrayList<>();
    private ArrayList<View> mTopCategoryUnderbarViewList = new ArrayList<>();
	private ArrayList<MartOnedayItemCategory> mTopCategoryList = null;
	private MartOnedayItemBranch mBranchInfo = null;
	/**
	 * Number of tabs drawn. It is one less than the list size when the last entry is a search
	 * page, so the tab lists and the category list line up by index only below this count.
	 */
	private int mTopCategorySize = 0;
	private View mIndicatorInnerShadow;

	public MartOnedayCornerPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        LayoutInflater.from(context)
                .inflate(R.layout.mart_oneday_corner_indicator, this, true);
        this.mTopCategoryLayout = (LinearLayout) this.findViewById(R.id.llCategoryMenu);
		this.mShowSearchBarButton = this.findViewById(R.id.btnSearchBar);
		this.mIndicatorInnerShadow = this.findViewById(R.id.vIndicatorInnerShadow);
		this.mSearchBar = (LinearLayout) this.findViewById(R.id.llSearchBar);
        this.mSearchBar.setVisibility(View.GONE);
        this.mSearchFieldLayout = (LinearLayout) this.findViewById(R.id.llSearchField);
        this.mSearchInputView = (EditText) this.findViewById(R.id.etInputText);
		this.mInputTextClearButton = this.findViewById(R.id.btnInputTextClear);
        this.mSearchButton = (Button) this.findViewById(R.id.btnSearch);
    }

	/**
	 * categoryId is a pager position, not the CategoryId field. Only indices below
	 * mTopCategorySize are styled, so on the search page, whose index equals mTopCategorySize,
	 * every tab shows as unselected. The search bar then opens with the keyword when that entry is
	 * "SRP" and closes with an empty field otherwise.
	 */
	private void setCategoryMenuText(final int categoryId) {
		if (this.mTopCategoryNameViewList == null) return;

		for (int i = 0; i < this.mTopCategorySize; i++) {
			if (i == categoryId) {
                // The selected item gets 14 sp accent text
                // with an accent underbar; the others get 12 sp primary text with a transparent
                // underbar.
                this.mTopCategoryNameViewList.get(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 14);
                CommonUtil.setTextColor(mContext, R.color.accent, this.mTopCategoryNameViewList.get(i));
                this.mTopCategoryUnderbarViewList.get(i).setBackgroundColor(mContext.getResources().getColor(R.color.accent));
			} else {
				this.mTopCategoryNameViewList.get(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 12);
				CommonUtil.setTextColor(mContext, R.color.primary, this.mTopCategoryNameViewList.get(i));
				this.mTopCategoryUnderbarViewList.get(i).setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
			}
		}

		if ("SRP".equals(mTopCategoryList.get(categoryId).CategoryLevel)) {
            this.mSearchInputView.setText(this.mTopCategoryList.get(categoryId).CategoryName);
            // Puts the cursor after the keyword, so typing continues from the end of the text.
            this.mSearchInputView.setSelection(this.mTopCategoryList.get(categoryId).CategoryName.length());
			this.mShowSearchBarButton.setImageResource(R.drawable.gnb_icon_search_d);
			this.mSearchBar.setVisibility(View.VISIBLE);
		} else {
            this.mSearchInputView.setText("");
			this.mShowSearchBarButton.setImageResource(R.drawable.gnb_icon_search_n);
			this.mSearchBar.setVisibility(View.GONE);
		}

		// Reassigned on every page change, so the lambda always captures the position currently
		// shown.
		this.mShowSearchBarButton.setOnClickListener(param2 -> {
				// Tapping while the bar is open closes it, clears the text and
				// hides the keyboard.
				if (MartOnedayCornerPageIndicator.this.mSearchBar.getVisibility() == View.VISIBLE) {
                    MartOnedayCornerPageIndicator.this.mShowSearchBarButton.setImageResource(R.drawable.gnb_icon_search_n);
                    MartOnedayCornerPageIndicator.this.mSearchBar.setVisibility(View.GONE);
                    MartOnedayCornerPageIndicator.this.mSearchInputView.setText("");

                    ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE))
										.hideSoftInputFromWindow(MartOnedayCornerPageIndicator.this.mSearchInputView.getWindowToken(),
												0);
								} else {
                    // Reopening the bar on the search page refills the saved keyword. On other
                    // pages the field stays empty because it was cleared when the bar closed.
                    if ("SRP".equals(MartOnedayCornerPageIndicator.this.mTopCategoryList.get(categoryId).CategoryLevel)) {
                        MartOnedayCornerPageIndicator.this.mSearchInputView.setText(MartOnedayCornerPageIndicator.this.mTopCategoryList.get(categoryId).CategoryName);
                        MartOnedayCornerPageIndicator.this.mSearchInputView.setSelection(MartOnedayCornerPageIndicator.this.mTopCategoryList.get(categoryId).CategoryName.length());
                    }
                    MartOnedayCornerPageIndicator.this.mShowSearchBarButton.setImageResource(R.drawable.gnb_icon_search_d);
                    MartOnedayCornerPageIndicator.this.mSearchBar.setVisibility(View.VISIBLE);
								}

							}

				);
    }

	/**
	 * Positions 0 to 4 log a click event with their own label, and other positions log none. The
	 * pager moves only while the adapter is still reachable and the tapped tab is not already
	 * current.
	 */
	public void onCategoryClick(final int i, final View v) {
		switch (i) {
            case 0: {
            	AnalyticsTracker.sInstance.trackEvent("/home/mart/oneday", "click", "1655", "best", null);
            } break;

            case 1: {
            	AnalyticsTracker.sInstance.trackEvent("/home/mart/oneday", "click", "1656", "category1", null);
            } break;

            case 2: {
            	AnalyticsTracker.sInstance.trackEvent("/home/mart/oneday", "click", "1657", "category2", null);
            } break;

            case 3: {
            	AnalyticsTracker.sInstance.trackEvent("/home/mart/oneday", "click", "1658", "category3", null);
            } break;

            case 4: {
				AnalyticsTracker.sInstance.trackEvent("/home/mart/oneday", "click", "1659", "category4", null);
            } break;
            }

		// Uses mViewPager, so setData must have run before any tab can be clicked.
		if (this.mPagerAdapter != null && this.mPagerAdapter.get() != null && i != this.mViewPager.getCurrentItem()) {
            this.mViewPager.setCurrentItem(i);
        }
    }

	/**
	 * Returns the raw visibility constant, which the activity compares against 8 (View.GONE).
	 */
	public int getVisibilitymSearchBar() {
        return this.mSearchBar.getVisibility();
    }

	/**
	 * The click is logged even when the keyword is empty, which shows a toast and stops. Otherwise
	 * any trailing "SRP" entry is dropped so the list ends with real categories, and a new
	 * activity opens at position list size. For example, [best, c1..c4, SRP] becomes 5 entries and
	 * position 5, where the new activity appends a fresh "SRP" entry. The current activity is then
	 * finished.
	 */
	public final void startSearch(String keyword) {
		AnalyticsTracker.sInstance.trackEvent("/home/mart/oneday", "click", "165A", "search", null);
		if (TextUtils.isEmpty(keyword)) {
            Toast.makeText(mContext, R.string.search_empty_keyword_error_message, Toast.LENGTH_SHORT).show();
			return;
		}

		if (!this.mTopCategoryList.isEmpty() && "SRP".equals(this.mTopCategoryList.get(this.mTopCategoryList.size() - 1).CategoryLevel)) {
            this.mTopCategoryList.remove(this.mTopCategoryList.size() - 1);
		}

		// The adapter shares this list, which may have just shrunk, so it is told to refresh; any
		// exception from the cast or the lookup is swallowed.
		try {
            ((MartOnedayCornerActivity) mContext).mViewPager.getAdapter().notifyDataSetChanged();
        } catch (Exception e) {
		}

		Intent intent = new Intent(mContext, MartOnedayCornerActivity.class);
		intent.putExtra("overridePendingTransition", true);
		intent.putExtra("BRANCH_INFO", mBranchInfo);
		intent.putExtra("CATEGORY", mTopCategoryList);
        intent.putExtra("VIEW_PAGER_POSITION", mTopCategoryList.size());
		intent.putExtra("KEYWORD", keyword);
		mContext.startActivity(intent);
        ((MartOnedayCornerActivity) mContext).finish();
	}

	public void setData(ViewPager view, MartOnedayPagerAdapter adapter, ArrayList<MartOnedayItemCategory> topCategoryList, MartOnedayItemBranch branchInfo) {
        this.mViewPager = view;
        this.mPagerAdapter = new WeakReference<>(adapter);
        this.mTopCategoryList = topCategoryList;
        this.mBranchInfo = branchInfo;

        // Rebuilding from an empty layout and empty lists keeps each tab's index equal to its
        // position in the category list when setData runs again.
        this.mTopCategoryLayout.removeAllViews();

        this.mTopCategoryNameViewList.clear();
        this.mTopCategoryUnderbarViewList.clear();

        if (this.mTopCategoryList.size() > 0) {
			// a trailing "SRP" entry is the search result page and gets no menu item
			if (!"SRP".equals(this.mTopCategoryList.get(this.mTopCategoryList.size() - 1).CategoryLevel)) {
				this.mTopCategorySize = this.mTopCategoryList.size();
			} else {
                this.mTopCategorySize = this.mTopCategoryList.size() - 1;
			}

			int i = 0;
			for (; i < this.mTopCategorySize; ++i) {
				final View categoryView = LayoutInflater.from(mContext).inflate(R.layout.mart_oneday_row_category_item, null);
				ImageView icon = (ImageView) categoryView.findViewById(R.id.icon);
				TextView name = (TextView) categoryView.findViewById(R.id.name);
				ImageLoader.getInstance().displayImage(mContext, this.mTopCategoryList.get(i).CategoryImageUrl, icon);
				name.setText(this.mTopCategoryList.get(i).CategoryName);
                this.mTopCategoryNameViewList.add(name);
				this.mTopCategoryUnderbarViewList.add(categoryView.findViewById(R.id.underbar));
				final int position = i;
				categoryView.setOnClickListener(param1 -> MartOnedayCornerPageIndicator.this.onCategoryClick(position, param1));
                this.mTopCategoryLayout.addView(categoryView);
				// A 10 dp spacer is created for every tab but added only after tabs other than the
				// last, so n tabs get n-1 gaps.
				final int dimensionPixelSize = (int) CommonUtil.applyDimension(mContext, TypedValue.COMPLEX_UNIT_DIP, 10.0f);
				final LayoutParams viewLayoutParams = new LinearLayout.LayoutParams(dimensionPixelSize, LinearLayout.LayoutParams.MATCH_PARENT);
				final View spacer = new View(mContext);
                spacer.setLayoutParams(viewLayoutParams);
				if (i < this.mTopCategorySize - 1) {
                    this.mTopCategoryLayout.addView(spacer);
				}
			}

			// Starts with the first tab highlighted; the activity may move to another page right
			// after through setCurrentItem on the pager.
			this.setCategoryMenuText(0);
		}

        // Focus swaps the field background between the pressed and normal drawables.
        this.mSearchInputView.setOnFocusChangeListener((param1, param2) -> {
				if (param2) {
                    MartOnedayCornerPageIndicator.this.mSearchFieldLayout.setBackgroundResource(R.drawable.common_textinput_center_p);
                } else {
                    MartOnedayCornerPageIndicator.this.mSearchFieldLayout.setBackgroundResource(R.drawable.common_textinput_center_n);
                }
			});



        this.mSearchInputView.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable param1) {
			}

			@Override
			public void beforeTextChanged(CharSequence param1, int param2, int param3, int param4) {
			}

			@Override
			public void onTextChanged(CharSequence param1, int param2, int param3, int param4) {
				// The clear button is shown only while the field holds text.
				if (TextUtils.isEmpty(param1)) {
                    MartOnedayCornerPageIndicator.getInputTextClearButton(MartOnedayCornerPageIndicator.this).setVisibility(View.GONE);
				} else {
                    MartOnedayCornerPageIndicator.getInputTextClearButton(MartOnedayCornerPageIndicator.this).setVisibility(View.VISIBLE);
				}

			}
		});

        this.mSearchInputView.setOnEditorActionListener((param1, param2, param3) -> {
				// 3 is EditorInfo.IME_ACTION_SEARCH. The keyboard's search key runs a search on
				// the trimmed text, and returning true consumes the action so it is not handled
				// again.
				if (param2 == 3) {
                    MartOnedayCornerPageIndicator.this.startSearch(MartOnedayCornerPageIndicator.this.mSearchInputView.getText().toString().trim());
                    return true;
				}

				return false;
			});

        this.mInputTextClearButton.setOnClickListener(param1 -> {
				if (!TextUtils.isEmpty(MartOnedayCornerPageIndicator.this.mSearchInputView.getText().toString())) {
                    MartOnedayCornerPageIndicator.this.mSearchInputView.setText("");
				}

			});

        // The on-screen search button runs the same trimmed search as the keyboard action.
        this.mSearchButton.setOnClickListener(param1 -> MartOnedayCornerPageIndicator.this.startSearch(MartOnedayCornerPageIndicator.this.mSearchInputView.getText().toString().trim()));
	}

	/**
	 * Scroll callbacks are ignored; only a selected page restyles the tabs.
	 */
	@Override
	public void onPageScrollStateChanged(int arg1) {

	}
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}
	@Override
	public void onPageSelected(final int categoryId) {
        this.setCategoryMenuText(categoryId);
	}

	/**
	 * Applies the same restyling as a page selection, for callers that change the tab without a
	 * pager event.
	 */
	public void setCurrentItem(final int categoryId) {
        this.setCategoryMenuText(categoryId);
	}

	/**
	 * The activity calls this while the search bar is visible: 0 picks the plain shadow and any
	 * other value the scrolled one.
	 */
	public void setIndicatorInnerShadow(int param2) {
		if (param2 == 0) {
            this.mIndicatorInnerShadow.setBackgroundResource(R.drawable.common_shadow);
        } else {
            this.mIndicatorInnerShadow.setBackgroundResource(R.drawable.common_shadow_scroll);
        }
	}

	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
	}

	public void setViewPager(ViewPager arg1) {
        this.mViewPager = arg1;
    }


}
