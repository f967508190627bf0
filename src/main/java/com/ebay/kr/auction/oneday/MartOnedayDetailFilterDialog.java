/*
 * Implements a detail-filter dialog where the user adds keyword, price-range and promotion
 * conditions, reports each change through a FilterListener, and shows the applied conditions as
 * removable chips. Two parallel lists hold the applied conditions: one holds the display text and
 * the other holds a type code at the same index, and every add or remove changes both so the
 * indexes stay aligned. A section button updates the lists, calls refreshAddQueryViews to rebuild
 * the chips, notifies the listener and dismisses the dialog; deleting a chip follows the same path
 * through its delete callback. Views exist only after onCreate, so the public setters and reset
 * check them for null before use. The search and reset buttons act only once setDialogListener has
 * supplied a listener.
 */
package com.ebay.kr.auction.oneday;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.oneday.dialog.AddQueryItemView;
import com.ebay.kr.auction.search.v2.CustomScrollDialog;

import common.base.app.core.listener.DialogTouchListener;
import app.common.core.feature.util.DimensionUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class MartOnedayDetailFilterDialog extends CustomScrollDialog {

    /**
     * Type codes stored in mAddQueryTypeList, one for each entry of mAddQueryList; the code
     * decides how an entry is replaced, removed and reported.
     */
    private static final int TYPE_ADD_QUERY_KEYWORD = 0;        //키워드
    private static final int TYPE_ADD_QUERY_PRICE = 1;            //가격
    private static final int TYPE_ADD_QUERY_PROMOTION_ITEMS = 2;                //기획전상품

    private FilterListener mDialogListener;

    private Context mContext;

    private RelativeLayout mAddQueryKeywordLayout;            //부가조건 레이아웃 (추가된 부가조건 keywoard를 보여줄 레이아웃)
    private LinearLayout mAddQuerySection;

    private EditText mKeywordView;
    private ImageView mKeywordDeleteIcon;                //검색어 삭제버튼

    private EditText mMinPriceView;                    //최소가격
    private ImageView mMinPriceDeleteIcon;                //최소가격의 삭제버튼

    private EditText mMaxPriceView;
    private ImageView mMaxPriceDeleteIcon;

    private CheckedTextView mPromotionCheckView;

    /**
     * Display text of each applied condition, in the order added; mAddQueryTypeList holds its type
     * at the same index, so both lists must always be changed together.
     */
    private ArrayList<String> mAddQueryList = new ArrayList<>();
    private ArrayList<Integer> mAddQueryTypeList = new ArrayList<>();
    /**
     * Last applied price range as "min~max"; a non-empty value means a price entry sits in the
     * lists and is replaced by the next price search.
     */
    private String mPriceText = "";

    /**
     * Promotion state as last applied, which can differ from the check view while a toggle has not
     * yet been applied with the promotion button.
     */
    private boolean mIsPromotionChecked = false;

    /**
     * Groups digits in thousands, so 1234567 becomes "1,234,567"; whole numbers are printed with
     * no fraction part.
     */
    private DecimalFormat mDecimalFormat = new DecimalFormat("###,###.####");

    public MartOnedayDetailFilterDialog(Context context) {
        super(context);
        mContext = context;

    }

    /**
     * One click handler for the title, content and footer controls, chosen by view id.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.dialog_keyword_search_btn: {
                    String keyword = mKeywordView.getText().toString();

                    // Whitespace-only input counts as empty: it shows a toast, changes no state
                    // and keeps the dialog open.
                    if (keyword.trim().length() > 0) {
                        if (mDialogListener != null) {
                            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(mKeywordView.getWindowToken(), 0);
                            StringBuilder resultBuilder = new StringBuilder();

                            if (keyword.length() > 0) {
                                mAddQueryList.add(keyword);
                                mAddQueryTypeList.add(TYPE_ADD_QUERY_KEYWORD);
                                mKeywordView.setText("");
                            }

                            // Every keyword entry, old and new, is joined with single spaces while
                            // price and promotion entries are skipped, so adding "red" after an
                            // applied "shoes" sends "shoes red".
                            if (mAddQueryList.size() > 0) {
                                for (int i = 0; i < mAddQueryList.size(); i++) {
                                    if (mAddQueryTypeList.get(i) == TYPE_ADD_QUERY_KEYWORD) {
                                        resultBuilder.append(mAddQueryList.get(i));
                                        resultBuilder.append(" ");
                                    }
                                }
                            }

                            refreshAddQueryViews();

                            mDialogListener.onKeywordSearch(resultBuilder.toString().trim());
                            dismiss();
                        }

                    } else {
                        Toast.makeText(mContext, "검색어를 입력해주세요.", Toast.LENGTH_SHORT).show();
                    }

                    break;
                }

                case R.id.dialog_price_search_btn: {
                    if (mDialogListener != null) {
                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        // The keyboard is hidden through the keyword field's window token, which
                        // serves for the whole dialog window, including the price fields.
                        imm.hideSoftInputFromWindow(mKeywordView.getWindowToken(), 0);
                        String minPrice = mMinPriceView.getText().toString().trim();
                        String maxPrice = mMaxPriceView.getText().toString().trim();

                        // Both bounds are required; a missing one shows a toast and returns before
                        // any list or field is touched.
                        if (minPrice.length() == 0) {
                            Toast.makeText(mContext, "최저가격을 입력해주세요.", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if (maxPrice.length() == 0) {
                            Toast.makeText(mContext, "최고가격을 입력해주세요.", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // The first price entry is removed before the new one is added, so a
                        // second price search replaces the range instead of stacking another.
                        if (mPriceText.length() > 0) {
                            int removeIndex = -1;

                            for (int i = 0; i < mAddQueryTypeList.size(); i++) {
                                if (mAddQueryTypeList.get(i) == TYPE_ADD_QUERY_PRICE) {
                                    removeIndex = i;
                                    break;
                                }
                            }
                            if (removeIndex > -1) {
                                mAddQueryList.remove(removeIndex);
                                mAddQueryTypeList.remove(removeIndex);
                            }
                        }

                        // Display keeps the commas the watchers inserted, while the listener gets
                        // digits only: "1,000" and "25,000" display as "1,000~25,000" and are sent
                        // as "1000" and "25000".
                        mPriceText = minPrice + "~" + maxPrice;
                        String unFormatMinPrice = minPrice.replaceAll(",", "");
                        String unFormatMaxPrice = maxPrice.replaceAll(",", "");

                        // Clearing the fields runs their watchers with empty text, which only
                        // hides the delete icons.
                        mMinPriceView.setText("");
                        mMaxPriceView.setText("");

                        mAddQueryList.add(mPriceText);
                        mAddQueryTypeList.add(TYPE_ADD_QUERY_PRICE);

                        refreshAddQueryViews();

                        mDialogListener.onPriceSearch(unFormatMinPrice, unFormatMaxPrice);
                        dismiss();
                    }

                    break;
                }

                case R.id.dialog_promotion_search_btn: {
                    if (mDialogListener != null) {
                        boolean checked = mPromotionCheckView.isChecked();

                        // An existing promotion entry is removed first and added back only if the
                        // box is checked, so the lists hold at most one promotion entry and
                        // unchecking drops it.
                        if (mIsPromotionChecked) {
                            int removeIndex = -1;
                            for (int i = mAddQueryTypeList.size() - 1; i >= 0; i--) {
                                if (mAddQueryTypeList.get(i) == TYPE_ADD_QUERY_PROMOTION_ITEMS) {
                                    removeIndex = i;
                                    break;
                                }
                            }

                            if (removeIndex > -1) {
                                mAddQueryList.remove(removeIndex);
                                mAddQueryTypeList.remove(removeIndex);
                            }
                        }

                        mIsPromotionChecked = checked;
                        if (mIsPromotionChecked) {
                            mAddQueryList.add(mContext.getString(R.string.promotion_items));
                            mAddQueryTypeList.add(TYPE_ADD_QUERY_PROMOTION_ITEMS);
                        }

                        refreshAddQueryViews();

                        // The listener gets the state even when it is the same as before.
                        mDialogListener.onPromotionChanged(mIsPromotionChecked);
                        dismiss();
                    }

                    break;
                }

                case R.id.dialog_reset_btn: {
                    if (mDialogListener != null) {

                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(mKeywordView.getWindowToken(), 0);

                        // onReset runs before local state is cleared, so during that call the
                        // getters still return the old conditions.
                        mDialogListener.onReset();

                        mAddQueryList.clear();
                        mAddQueryTypeList.clear();
                        mPriceText = "";
                        mKeywordView.setText("");
                        mMinPriceView.setText("");
                        mMaxPriceView.setText("");
                        mIsPromotionChecked = false;
                        mPromotionCheckView.setChecked(mIsPromotionChecked);

                        refreshAddQueryViews();
                        dismiss();
                    }

                    break;
                }

                case R.id.keyword_delete_icon: {
                    mKeywordView.setText("");
                    break;
                }

                case R.id.min_price_delete_icon: {
                    mMinPriceView.setText("");
                    break;
                }

                case R.id.max_price_delete_icon: {
                    mMaxPriceView.setText("");
                    break;
                }

                // Tapping the row only flips the check; nothing is applied until the promotion
                // search button is pressed, and onStop undoes a toggle that was not applied.
                case R.id.promotion_items: {
                    mPromotionCheckView.setChecked(!mPromotionCheckView.isChecked());
                    break;
                }

                case R.id.dialog_close_btn: {
                    if (isShowing()) {
                        dismiss();
                    }

                    break;
                }
            }
        }
    };

    /**
     * Shows the keyword delete icon only while the field holds text.
     */
    private TextWatcher mKeywordTextChangedListener = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence string, int start, int before, int count) {
            if (TextUtils.isEmpty(string)) {
                mKeywordDeleteIcon.setVisibility(View.GONE);
            } else {
                mKeywordDeleteIcon.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Reformats the minimum price with thousands separators as the user types. result remembers
     * the text this watcher last wrote; setText calls the watcher again with that same text, and
     * the equality check ends that second pass. Typing "1234" strips commas, parses 1234, formats
     * "1,234" and writes it back.
     */
    private TextWatcher mMinPriceTextChangedListener = new TextWatcher() {
        public String result = "";

        @Override
        public void afterTextChanged(Editable s) {
            if (!s.toString().equals(result)) {
                // An empty field is left as is, so the delete icon and setText("") can clear it.
                if (!s.toString().equals("")) {
                    try {
                        result = mDecimalFormat.format(Long.parseLong(s.toString().replaceAll(",", "")));
                    } catch (NumberFormatException e) {
                        // The number does not fit in a long, so the previous text is kept.
                    }
                    mMinPriceView.setText(result);
                    // The cursor is moved to the end because rewriting the text with added commas
                    // would otherwise leave it away from the last digit.
                    Selection.setSelection(mMinPriceView.getText(), result.length());
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence string, int start, int before, int count) {
            if (TextUtils.isEmpty(string)) {
                mMinPriceDeleteIcon.setVisibility(View.GONE);
            } else {
                mMinPriceDeleteIcon.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Same formatting and recursion guard as the minimum price watcher, applied to the maximum
     * price field.
     */
    private TextWatcher mMaxPriceTextChangedListener = new TextWatcher() {
        public String result = "";

        @Override
        public void afterTextChanged(Editable s) {
            if (!s.toString().equals(result)) {
                if (!s.toString().equals("")) {
                    try {
                        result = mDecimalFormat.format(Long.parseLong(s.toString().replaceAll(",", "")));
                    } catch (NumberFormatException e) {
                        // The number does not fit in a long, so the previous text is kept.
                    }
                    mMaxPriceView.setText(result);
                    Selection.setSelection(mMaxPriceView.getText(), result.length());

                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence string, int start, int before, int count) {
            if (TextUtils.isEmpty(string)) {
                mMaxPriceDeleteIcon.setVisibility(View.GONE);
            } else {
                mMaxPriceDeleteIcon.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Shared by all three input fields.
     */
    private View.OnTouchListener mOnTouchListener = new DialogTouchListener(this);

    /**
     * Delete callback of every chip. The clicked view's tag is parsed as the chip's index into
     * both lists, so it only works while the lists match the chips built by the last
     * refreshAddQueryViews.
     */
    private AddQueryItemView.OnAddQueryDeleteClickListener mListener = new AddQueryItemView.OnAddQueryDeleteClickListener() {

        @Override
        public void onDelete(View v) {
            int index = Integer.parseInt(v.getTag().toString());


            // The type is read before removal, because removing shifts every later entry down by
            // one.
            int type = mAddQueryTypeList.get(index);
            mAddQueryList.remove(index);
            mAddQueryTypeList.remove(index);
            if (type == TYPE_ADD_QUERY_PRICE) {

                //가격의 X버튼
                if (mDialogListener != null) {
                    // Cleared so the next price search does not look for the entry just removed;
                    // the listener then gets two empty strings to drop the price filter.
                    mPriceText = "";

                    mDialogListener.onPriceSearch("", "");
                }
            } else if (type == TYPE_ADD_QUERY_PROMOTION_ITEMS) {

                //기획전상품의 X버튼
                if (mDialogListener != null) {
                    // Both the flag and the view are set to unchecked so onStop does not bring the
                    // check back.
                    mIsPromotionChecked = false;
                    mPromotionCheckView.setChecked(mIsPromotionChecked);
                    mDialogListener.onPromotionChanged(mIsPromotionChecked);
                }
            } else {
                // The remaining keywords are rejoined and re-sent: deleting "b" from "a", "b", "c"
                // sends "a c", and deleting the last keyword sends an empty string.
                String addKeyword = "";
                StringBuilder addQueryBuilder = new StringBuilder();
                //키워드의 X버튼
                if (mAddQueryList.size() > 0) {
                    for (int i = 0; i < mAddQueryList.size(); i++) {
                        if (mAddQueryTypeList.get(i) == TYPE_ADD_QUERY_KEYWORD) {
                            addQueryBuilder.append(mAddQueryList.get(i));
                            addQueryBuilder.append(" ");
                        }
                    }
                }
                // trim() drops the last space. Keywords "a" and "b" give "a b", like the text sent
                // by the keyword search button.
                addKeyword = addQueryBuilder.toString().trim();
                if (mDialogListener != null) {

                    mDialogListener.onKeywordSearch(addKeyword);
                }
            }

            refreshAddQueryViews();
            dismiss();
        }
    };

    /**
     * Inflates title, content and footer, wires every listener and passes the three views to
     * setupLayout. Any exception during setup dismisses the dialog. The footer's shared search
     * button is hidden because each section has its own.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            View title = LayoutInflater.from(mContext).inflate(R.layout.srp_lp_dialog_header, null);
            TextView dialogTitle = (TextView) title.findViewById(R.id.dialog_title);
            dialogTitle.setText(R.string.search_detail_btn_text);
            title.findViewById(R.id.dialog_close_btn).setOnClickListener(mOnClickListener);

            View content = LayoutInflater.from(mContext).inflate(R.layout.mart_oneday_dialog_detail_filter, null);

            mKeywordView = (EditText) content.findViewById(R.id.keyword_input);
            mKeywordView.setOnTouchListener(mOnTouchListener);
            mKeywordView.addTextChangedListener(mKeywordTextChangedListener);

            mKeywordDeleteIcon = (ImageView) content.findViewById(R.id.keyword_delete_icon);
            mKeywordDeleteIcon.setOnClickListener(mOnClickListener);

            content.findViewById(R.id.dialog_keyword_search_btn).setOnClickListener(mOnClickListener);

            mMinPriceView = (EditText) content.findViewById(R.id.min_price_input);
            mMinPriceView.setOnTouchListener(mOnTouchListener);
            mMinPriceView.addTextChangedListener(mMinPriceTextChangedListener);

            mMinPriceDeleteIcon = (ImageView) content.findViewById(R.id.min_price_delete_icon);
            mMinPriceDeleteIcon.setOnClickListener(mOnClickListener);

            mMaxPriceView = (EditText) content.findViewById(R.id.max_price_input);
            mMaxPriceView.setOnTouchListener(mOnTouchListener);
            mMaxPriceView.addTextChangedListener(mMaxPriceTextChangedListener);

            mMaxPriceDeleteIcon = (ImageView) content.findViewById(R.id.max_price_delete_icon);
            mMaxPriceDeleteIcon.setOnClickListener(mOnClickListener);

            content.findViewById(R.id.dialog_price_search_btn).setOnClickListener(mOnClickListener);


            mPromotionCheckView = (CheckedTextView) content.findViewById(R.id.promotion_items);
            mPromotionCheckView.setOnClickListener(mOnClickListener);
            content.findViewById(R.id.dialog_promotion_search_btn).setOnClickListener(mOnClickListener);

            mAddQuerySection = (LinearLayout) content.findViewById(R.id.section_add_query);
            mAddQueryKeywordLayout = (RelativeLayout) content.findViewById(R.id.layout_add_keyword);
            // Draws any conditions given to setAddQueryLists before the dialog was created, since
            // that method skips the refresh while this layout is null.
            refreshAddQueryViews();

            View footer = LayoutInflater.from(mContext).inflate(R.layout.srp_lp_dialog_footer, null);
            footer.findViewById(R.id.dialog_reset_btn).setOnClickListener(mOnClickListener);
            footer.findViewById(R.id.dialog_search_btn).setVisibility(View.GONE);

            setupLayout(title, content, footer);

        } catch (Exception ex) {
            dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Clears unsent input each time the dialog stops and sets the check view back to the last
     * applied promotion state; applied conditions stay in the lists for the next show.
     */
    @Override
    public void onStop() {
        super.onStop();
        mKeywordView.setText("");
        mMinPriceView.setText("");
        mMaxPriceView.setText("");
        mPromotionCheckView.setChecked(mIsPromotionChecked);
    }

    /**
     * Returns the list itself, not a copy; a caller that edits it must make the same edit through
     * getAddQueryTypes to keep indexes aligned.
     */
    public ArrayList<String> getAddQueryKeywords() {
        return mAddQueryList;
    }

    public ArrayList<Integer> getAddQueryTypes() {
        return mAddQueryTypeList;
    }

    // Lays the added condition views out right to left, wrapping to a new row when the width is exceeded
    public final void refreshAddQueryViews() {
        // Old chips are removed first, so each call rebuilds every chip from the lists.
        mAddQueryKeywordLayout.removeAllViews();

        if (mAddQueryList != null && mAddQueryList.size() > 0) {
            mAddQuerySection.setVisibility(View.VISIBLE);
            ArrayList<AddQueryItemView> addQueryViews = new ArrayList<AddQueryItemView>();
            // The row width is the screen width minus this layout's left and right padding.
            int containerWidth = DimensionUtil.getScreenWidth(mContext);
            int paddingWidth = mAddQueryKeywordLayout.getPaddingLeft() + mAddQueryKeywordLayout.getPaddingRight();
            containerWidth = containerWidth - paddingWidth;

            for (int i = 0; i < mAddQueryList.size(); i++) {
                // The index i is given to each chip; the delete callback reads it back to find the
                // entry to remove.
                AddQueryItemView keyword = new AddQueryItemView(mContext, mAddQueryList.get(i), i);
                keyword.setOnAddQueryDeleteClickListener(mListener);

                addQueryViews.add(keyword);
                // Ids run from Integer.MAX_VALUE minus the list size up to MAX_VALUE minus one,
                // giving each chip a distinct id for the RIGHT_OF and BELOW rules; with three
                // entries they are MAX-3, MAX-2 and MAX-1.
                addQueryViews.get(i).setId(Integer.MAX_VALUE - mAddQueryList.size() + i);
            }

            AddQueryItemView tempView = null;
            int tempWidth = 0;
            // Chips are placed from last to first, each to the right of the one placed before it.
            // Worked example with a width of 300 and widths 120, 100, 150 for entries 0, 1, 2:
            // entry 2 starts the row at 150, entry 1 brings it to 250 and goes right of entry 2,
            // entry 0 would reach 370, so it starts a new row below entry 1.
            for (int i = addQueryViews.size() - 1; i >= 0; i--) {
                RelativeLayout.LayoutParams keywordLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // Passing 0 for both specs measures unconstrained, giving each chip its natural
                // width.
                addQueryViews.get(i).measure(0, 0);
                int width = addQueryViews.get(i).getMeasuredWidth();

                if (i < addQueryViews.size() - 1) {
                    tempWidth += width;

                    // On overflow the running width restarts at this chip, and the chip placed
                    // just before becomes the row anchor; tempView stays set, so every chip of the
                    // new row is placed below that anchor.
                    if (tempWidth > containerWidth) {
                        tempWidth = width;
                        tempView = addQueryViews.get(i + 1);
                    } else {
                        keywordLayoutParams.addRule(RelativeLayout.RIGHT_OF, addQueryViews.get(i + 1).getId());
                    }

                    if (tempView != null) {
                        keywordLayoutParams.addRule(RelativeLayout.BELOW, tempView.getId());
                    }
                } else {
                    tempWidth = width;
                }

                addQueryViews.get(i).setLayoutParams(keywordLayoutParams);
                mAddQueryKeywordLayout.addView(addQueryViews.get(i));
            }

        } else {
            mAddQuerySection.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the given list objects themselves, so later edits in the dialog change the caller's
     * lists too. The promotion flag and check view become true when any entry is a promotion; with
     * none, the flag keeps its current value. The check view and chips are updated only when they
     * already exist, so this can be called before the dialog is created.
     */
    public void setAddQueryLists(ArrayList<String> addQueryList, ArrayList<Integer> addQueryTypeList) {
        if (mAddQueryList == null || mAddQueryTypeList == null)
            return;

        mAddQueryList = addQueryList;
        mAddQueryTypeList = addQueryTypeList;

        for (int i = 0; i < mAddQueryTypeList.size(); i++) {
            int type = mAddQueryTypeList.get(i);

            // A promotion entry marks the promotion as applied and checks the view.
            if (type == TYPE_ADD_QUERY_PROMOTION_ITEMS) {
                mIsPromotionChecked = true;
                if (mPromotionCheckView != null) {
                    mPromotionCheckView.setChecked(true);
                }

                break;
            }
        }

        if (mAddQueryKeywordLayout != null) {
            refreshAddQueryViews();
        }
    }

    /**
     * Must be set before the search and reset buttons do anything but show toasts.
     */
    public void setDialogListener(FilterListener listener) {
        mDialogListener = listener;
    }

    /**
     * Clears every condition and input like the reset button, but does not call the listener or
     * dismiss the dialog. Each view is checked for null so this also works before onCreate.
     */
    public void reset() {

        if (mAddQueryList != null) {
            mAddQueryList.clear();
        }
        if (mAddQueryTypeList != null) {
            mAddQueryTypeList.clear();
        }
        if (mKeywordView != null) {
            mKeywordView.setText("");
        }
        if (mMinPriceView != null && mMaxPriceView != null) {
            mPriceText = "";
            mMinPriceView.setText("");
            mMaxPriceView.setText("");
        }
        if (mPromotionCheckView != null) {
            mIsPromotionChecked = false;
            mPromotionCheckView.setChecked(mIsPromotionChecked);
        }
        if (mAddQueryKeywordLayout != null) {
            refreshAddQueryViews();
        }
    }

    /**
     * Receives applied filters: onPriceSearch gets digit-only strings, or two empty strings when
     * the price chip is deleted, and onKeywordSearch gets all keyword entries joined by spaces,
     * which may be empty.
     */
    public interface FilterListener {
        void onPriceSearch(String min, String max);

        void onPromotionChanged(boolean changed);

        void onReset();

        void onKeywordSearch(final String keyword);
    }
}
