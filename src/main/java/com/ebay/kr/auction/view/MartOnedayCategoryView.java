/*
 * Builds a horizontal strip of category tabs from a list of MartOnedayItemCategory entries, plus a
 * search bar that can be shown and hidden. The constructor inflates the layout, looks up the child
 * views and computes the spacing sizes. setData fills the tab strip once, then wires the search
 * bar's toggle, focus, text, clear and submit handlers. The search button and the keyboard's
 * search action both call search, which posts a CategoryChangeEvent on the default EventBus
 * instead of running the query itself.
 */
package com.ebay.kr.auction.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.MartOnedayItemCategory;

import com.ebay.kr.auction.common.CategoryChangeEvent;
import app.common.core.feature.util.DimensionUtil;
import app.shared.core.base.view.BaseRowView;
import app.shared.core.base.view.CategoryItemClickListener;
import app.shared.core.base.view.CategoryMenuLayoutListener;
import app.core.common.tracking.AnalyticsTracker;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class MartOnedayCategoryView extends BaseRowView {
    /**
     * Position of the tab that setData styles as selected when it first builds the strip.
     */
    public static final int DEFAULT_INDEX = 0;
    private Context mContext;
    /**
     * Gap in pixels set to 8dp in the constructor. It serves as the selected tab's side padding
     * and as the width of each spacer view between tabs.
     */
    private int mSideMarginTopCategory;
    private View vSearchBarDivider;
    private LinearLayout mCategoryMenuLayout;
    private int mCategoryMenuWidth;
    private ImageView mInputTextClearButton;
    private ImageView mShowSearchBarButton;
    private Button mSearchButton;
    private LinearLayout mSearchBar;
    private LinearLayout mSearchFieldLayout;
    private EditText mSearchInputView;
    private View vRightMask;

    public MartOnedayCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.mSideMarginTopCategory = 0;
        this.mContext = context;
        // Inflating with attachToRoot true makes the layout's views children of this view, so the
        // findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.mart_oneday_row_category, this, true);
        this.mCategoryMenuLayout = (LinearLayout) findViewById(R.id.llCategoryMenu);
        this.mShowSearchBarButton = (ImageView) findViewById(R.id.btnSearchBar);
        this.vRightMask = findViewById(R.id.vRightMask);
        this.vSearchBarDivider = findViewById(R.id.vSearchBarDivider);
        this.mSearchBar = (LinearLayout) findViewById(R.id.llSearchBar);
        this.mSearchFieldLayout = (LinearLayout) findViewById(R.id.llSearchField);
        this.mSearchInputView = (EditText) findViewById(R.id.etInputText);
        this.mInputTextClearButton = (ImageView) findViewById(R.id.btnInputTextClear);
        this.mSearchButton = (Button) findViewById(R.id.btnSearch);
        this.mSideMarginTopCategory = DimensionUtil.dpToPx(this.mContext, 8.0f);
        // The menu width is the screen width minus the pixel value of 45dp. For example, a 1080px
        // screen where 45dp converts to 135px gives 945px.
        this.mCategoryMenuWidth = DimensionUtil.getScreenWidth(this.mContext) - DimensionUtil.dpToPx(this.mContext, 45.0f);
    }

    // Accessors used by the listeners that live outside this class.
    public static ImageView getInputTextClearButton(MartOnedayCategoryView view) {
        return view.mInputTextClearButton;
    }

    public static LinearLayout getCategoryMenuLayout(MartOnedayCategoryView view) {
        return view.mCategoryMenuLayout;
    }

    public static int getCategoryMenuWidth(MartOnedayCategoryView view) {
        return view.mCategoryMenuWidth;
    }

    public static int getSideMarginTopCategory(MartOnedayCategoryView view) {
        return view.mSideMarginTopCategory;
    }

    public static View getRightMask(MartOnedayCategoryView view) {
        return view.vRightMask;
    }

    public final void search(String keyword) {
        // The event is tracked before the empty check, so empty submissions are counted too.
        AnalyticsTracker.sInstance.trackEvent("/home/mart/oneday", "click", "1648", "search", null);
        // Both callers pass trimmed text, so input of only spaces arrives here empty. In that case
        // only the toast is shown and the keyboard stays open.
        if (TextUtils.isEmpty(keyword)) {
            Toast.makeText(this.mContext, R.string.search_empty_keyword_error_message, Toast.LENGTH_SHORT).show();
            return;
        }
        ((InputMethodManager) this.mContext.getSystemService("input_method")).hideSoftInputFromWindow(this.mSearchInputView.getWindowToken(), 0);
        // Subscribers on the default EventBus receive the keyword together with the constant 120.
        EventBus.getDefault().post(new CategoryChangeEvent(120, keyword));
    }

    @Override
    public void setData(Object data) {
        // data must be an ArrayList whose elements are MartOnedayItemCategory. With generic
        // erasure, a list holding other types passes this cast and fails later at items.get(i).
        ArrayList<MartOnedayItemCategory> items = (ArrayList) data;
        // Tabs are built only while the strip has no children. A later call with new data leaves
        // the existing tabs unchanged but still sets up the search handlers again below.
        if (this.mCategoryMenuLayout.getChildCount() <= 0) {
            for (int i = 0; i < items.size(); i++) {
                View v = LayoutInflater.from(this.mContext).inflate(R.layout.mart_oneday_row_category_item, null);
                ImageView iconView = (ImageView) v.findViewById(R.id.icon);
                TextView nameTextView = (TextView) v.findViewById(R.id.name);
                loadImage(items.get(i).CategoryImageUrl, iconView);
                nameTextView.setText(items.get(i).CategoryName);
                // Only the first item gets the selected look: side padding, 14sp bold text in the
                // accent color, and an accent-colored underbar.
                if (i == DEFAULT_INDEX) {
                    nameTextView.setPadding(this.mSideMarginTopCategory, 0, this.mSideMarginTopCategory, 0);
                    nameTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                    nameTextView.setTextColor(this.mContext.getResources().getColor(R.color.accent));
                    nameTextView.setTypeface(null, Typeface.BOLD);
                    v.findViewById(R.id.underbar).setBackgroundColor(this.mContext.getResources().getColor(R.color.accent));
                }
                // The listener receives the item index i, not the child index. Because spacers sit
                // between tabs, item i is child 2*i of the strip.
                v.setOnClickListener(new CategoryItemClickListener(i));
                this.mCategoryMenuLayout.addView(v);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(this.mSideMarginTopCategory, RelativeLayout.LayoutParams.MATCH_PARENT);
                View emptyView = new View(this.mContext);
                emptyView.setLayoutParams(params);
                // Spacers go only between tabs. Three items give five children: item, spacer,
                // item, spacer, item. The last item's spacer is created but never added.
                if (i < items.size() - 1) {
                    this.mCategoryMenuLayout.addView(emptyView);
                }
            }
            // This listener is registered inside the build branch, so repeated setData calls do
            // not add more layout listeners.
            this.mCategoryMenuLayout.getViewTreeObserver().addOnGlobalLayoutListener(new CategoryMenuLayoutListener(this));
        }
        this.mShowSearchBarButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Closing the bar also clears the text, which hides the clear button through the
                // text watcher, and hides the keyboard.
                if (MartOnedayCategoryView.this.mSearchBar.getVisibility() == View.VISIBLE) {
                    MartOnedayCategoryView.this.mShowSearchBarButton.setImageResource(R.drawable.gnb_icon_search_n);
                    MartOnedayCategoryView.this.vSearchBarDivider.setVisibility(View.GONE);
                    MartOnedayCategoryView.this.mSearchBar.setVisibility(View.GONE);
                    MartOnedayCategoryView.this.mSearchInputView.setText("");
                    ((InputMethodManager) MartOnedayCategoryView.this.mContext.getSystemService("input_method")).hideSoftInputFromWindow(MartOnedayCategoryView.this.mSearchInputView.getWindowToken(), 0);
                    return;
                }
                // Opening only shows the bar. It neither focuses the field nor opens the keyboard.
                MartOnedayCategoryView.this.mShowSearchBarButton.setImageResource(R.drawable.gnb_icon_search_d);
                MartOnedayCategoryView.this.vSearchBarDivider.setVisibility(View.VISIBLE);
                MartOnedayCategoryView.this.mSearchBar.setVisibility(View.VISIBLE);
            }
        });
        this.mSearchInputView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean hasFocus) {
                // The field's background shows the pressed style while the input has focus and the
                // normal style otherwise.
                if (hasFocus) {
                    MartOnedayCategoryView.this.mSearchFieldLayout.setBackgroundResource(R.drawable.common_textinput_center_p);
                } else {
                    MartOnedayCategoryView.this.mSearchFieldLayout.setBackgroundResource(R.drawable.common_textinput_center_n);
                }
            }
        });
        this.mSearchInputView.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible only while the field holds text.
                if (TextUtils.isEmpty(s)) {
                    MartOnedayCategoryView.this.mInputTextClearButton.setVisibility(View.GONE);
                } else {
                    MartOnedayCategoryView.this.mInputTextClearButton.setVisibility(View.VISIBLE);
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });
        this.mSearchInputView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean consumed = false;
                // Only the search action is consumed. Other actions return false, so the framework
                // handles them as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    MartOnedayCategoryView.this.search(MartOnedayCategoryView.this.mSearchInputView.getText().toString().trim());
                    consumed = true;
                }
                return consumed;
            }
        });
        this.mInputTextClearButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // When the field is already empty, the guard skips the setText call and its
                // text-change callback.
                if (!TextUtils.isEmpty(MartOnedayCategoryView.this.mSearchInputView.getText().toString())) {
                    MartOnedayCategoryView.this.mSearchInputView.setText("");
                }
            }
        });
        this.mSearchButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The button follows the same trimmed path as the keyboard's search action.
                MartOnedayCategoryView.this.search(MartOnedayCategoryView.this.mSearchInputView.getText().toString().trim());
            }
        });
    }
}
