/*
 * Shows a dialog where the user adds search refinements (extra keywords, a price range and two
 * shipping options) and shows each applied refinement as a removable chip. The applied refinements
 * live in two parallel lists, one of chip labels and one of type codes, kept at the same indices.
 * Every add, replace or delete edits both lists and then calls refreshAddQueryViews to rebuild the
 * chips. Each applied change is reported to an OnQueryFilterListener set by the caller, after
 * which the dialog dismisses itself. The views exist only after onCreate, so the refresh and the
 * setters that touch views depend on it having run.
 */
package com.ebay.kr.auction.search.v2.page;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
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
import com.ebay.kr.mage.common.extension.ScreenUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * The inner listener classes below read and write this dialog's fields directly, so chip state,
 * input views and applied flags are shared by all of them.
 */
public class AddQueryFilterDialog extends CustomScrollDialog {

    /**
     * Type codes stored in mAddQueryTypeList, one per chip. onDelete handles any code other than
     * price, free shipping or 3PL as a keyword.
     */
    public final static int TYPE_ADD_QUERY_KEYWORD = 0;
    public final static int TYPE_ADD_QUERY_PRICE = 1;
    public final static int TYPE_ADD_QUERY_FREE_SHIPPING = 2;
    public final static int TYPE_ADD_QUERY_3PL_SHIPPING = 3;

    /**
     * Handles a chip's delete button. It removes the chip's entry from both lists, reports the
     * change for that chip's type, rebuilds the chips and closes the dialog.
     */
    class AddQueryDeleteListener implements AddQueryItemView.OnAddQueryDeleteClickListener {

        @Override
        public final void onDelete(View view) {
            // The tag is parsed as the chip's position in both lists. The type must be read before
            // the removals below shift the later indices down by one.
            int deleteIndex = Integer.parseInt(view.getTag().toString());
            int type = mAddQueryTypeList.get(deleteIndex);
            mAddQueryList.remove(deleteIndex);
            mAddQueryTypeList.remove(deleteIndex);

            // Price and shipping chips report an empty range or cleared flags. The stored price
            // text and the flags are reset only when a listener is set.
            if (type == TYPE_ADD_QUERY_PRICE) {
                if (mDialogListener != null) {
                    mPriceText = "";
                    mDialogListener.onPriceChanged("", "");
                }
            } else if (type == TYPE_ADD_QUERY_FREE_SHIPPING) {
                if (mDialogListener != null) {
                    mIsFreeShipping = false;
                    mFreeShippingView.setChecked(mIsFreeShipping);
                    mDialogListener.onOptionChanged(mIsFreeShipping, mIs3PL);
                }
            } else if (type == TYPE_ADD_QUERY_3PL_SHIPPING) {
                if (mDialogListener != null) {
                    mIs3PL = false;
                    mSmartShippingView.setChecked(mIs3PL);
                    mDialogListener.onOptionChanged(mIsFreeShipping, mIs3PL);
                }
            } else {
                // Keywords are not reported one by one: the remaining keyword chips are joined
                // with spaces in list order and sent as a whole. Example: with chips "red",
                // "1,000~2,000" and "shoes", deleting "red" sends "shoes", because the price chip
                // is skipped by its type.
                StringBuilder keyword = new StringBuilder();
                if (mAddQueryList.size() > 0) {
                    for (int i = 0; i < mAddQueryList.size(); i++) {
                        if (mAddQueryTypeList.get(i) == TYPE_ADD_QUERY_KEYWORD) {
                            keyword.append(mAddQueryList.get(i)).append(" ");
                        }
                    }
                }
                if (mDialogListener != null) {
                    mDialogListener.onKeywordChanged(keyword.toString().trim());
                }
            }
            // Rebuilding gives every chip its new index after the shift, so later deletes address
            // the right entries.
            refreshAddQueryViews();
            AddQueryFilterDialog.this.dismiss();
        }
    }

    /**
     * Shows the keyword clear icon only while the field has text. Clearing the field from code
     * also hides it, since setText fires this callback.
     */
    class KeywordTextWatcher implements TextWatcher {
        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
            if (TextUtils.isEmpty(s)) {
                mKeywordDeleteIcon.setVisibility(View.GONE);
            } else {
                mKeywordDeleteIcon.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public final void afterTextChanged(Editable s) {

        }
    }

    /**
     * Keeps the minimum price field grouped with commas as the user types, and toggles its clear
     * icon.
     */
    class MinPriceTextWatcher implements TextWatcher {
        /**
         * Holds the last text this watcher wrote. Comparing against it stops the setText below
         * from formatting again without end, because setText fires afterTextChanged once more with
         * exactly this text.
         */
        String result = "";

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
            if (TextUtils.isEmpty(s)) {
                mMinPriceDeleteIcon.setVisibility(View.GONE);
            } else {
                mMinPriceDeleteIcon.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public final void afterTextChanged(Editable s) {
            // Example: typing "12345" strips commas, parses 12345 and writes "12,345". The
            // callback that write triggers sees "12,345" equal to result and returns. Empty text
            // is left alone, so clearing the field leaves result unchanged.
            if (!s.toString().equals(result)) {
                if (!s.toString().equals("")) {
                    try {
                        result = mDecimalFormat.format(Long.parseLong(s.toString().replaceAll(",", "")));
                    } catch (NumberFormatException e) {
                        // The number does not fit in a long, so the previous text is kept.
                    }
                    mMinPriceView.setText(result);
                    // Places the cursor after the last character of the formatted text, so
                    // inserted commas do not leave it in the middle of the number.
                    Selection.setSelection(mMinPriceView.getText(), result.length());
                }
            }
        }
    }

    /**
     * Applies the same formatting as MinPriceTextWatcher to the maximum price field, with its own
     * cached result.
     */
    class MaxPriceTextWatcher implements TextWatcher {
        String result = "";

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
            if (TextUtils.isEmpty(s)) {
                mMaxPriceDeleteIcon.setVisibility(View.GONE);
            } else {
                mMaxPriceDeleteIcon.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public final void afterTextChanged(Editable s) {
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
    }

    /**
     * Dispatches every click in the dialog by view id. The search and reset buttons change the
     * chip lists and notify the listener; the other ids only edit the input views.
     */
    class ClickListener implements View.OnClickListener {

        @Override
        public final void onClick(View v) {
            switch (v.getId()) {
                case R.id.bt_close:
                    if(isShowing()) {
                        AddQueryFilterDialog.this.dismiss();
                    }
                    break;
                case R.id.bt_keyword_reset:
                    mKeywordView.setText("");
                    break;
                case R.id.bt_keyword_search:
                    String keyword = mKeywordView.getText().toString();
                    // The trim check only rejects blank input; the keyword itself is stored
                    // untrimmed as a new chip.
                    if(keyword.trim().length() > 0) {
                        if(mDialogListener != null) {
                            InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputMethodManager.hideSoftInputFromWindow(mKeywordView.getWindowToken(), 0); //Keyboard hide Event

                            if (keyword.length() > 0) {
                                mAddQueryList.add(keyword);
                                mAddQueryTypeList.add(TYPE_ADD_QUERY_KEYWORD);
                                mKeywordView.setText("");
                            }

                            // The listener receives all keyword chips joined by spaces, not only
                            // the new one. Example: an existing chip "bag" plus the new "black"
                            // sends "bag black".
                            StringBuilder query = new StringBuilder();
                            if (mAddQueryList.size() > 0) {
                                for (int i = 0; i < mAddQueryList.size(); i++) {
                                    if (mAddQueryTypeList.get(i) == TYPE_ADD_QUERY_KEYWORD) {
                                        query.append(mAddQueryList.get(i)).append(" ");
                                    }
                                }
                            }
                            refreshAddQueryViews();
                            mDialogListener.onKeywordChanged(query.toString().trim());
                            AddQueryFilterDialog.this.dismiss();
                        }
                    }
                    else
                        Toast.makeText(mContext, "검색어를 입력해주세요.", Toast.LENGTH_SHORT).show();
                    break;
                case R.id.bt_maxprice_reset:
                    mMaxPriceView.setText("");
                    break;
                case R.id.bt_minprice_reset:
                    mMinPriceView.setText("");
                    break;
                case R.id.tv_freeshipping:
                    // Toggling changes only the checkbox. The applied flags change on
                    // bt_filter_search, and onStop restores the boxes if the dialog closes without
                    // applying.
                    mFreeShippingView.setChecked(!mFreeShippingView.isChecked());
                    break;
                case R.id.tv_smartshipping:
                    mSmartShippingView.setChecked(!mSmartShippingView.isChecked());
                    break;
                // The help icon toggles the same checkbox as the smart shipping label.
                case R.id.iv_smartshipping_help:
                    mSmartShippingView.setChecked(!mSmartShippingView.isChecked());
                    break;
                case R.id.bt_price_search:
                    if(mDialogListener != null) {
                        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(mKeywordView.getWindowToken(), 0); //Keyboard hide Event

                        String minPrice = mMinPriceView.getText().toString().trim();
                        String maxPrice = mMaxPriceView.getText().toString().trim();

                        // Both bounds are required. The first empty one shows a toast and returns
                        // without touching the lists or closing the dialog.
                        if (minPrice.length() == 0) {
                            Toast.makeText(mContext, "최저가격을 입력해주세요.", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (maxPrice.length() == 0) {
                            Toast.makeText(mContext, "최고가격을 입력해주세요.", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // A non-empty mPriceText is taken to mean a price chip exists. The first
                        // price entry is removed so the new range replaces it rather than adding a
                        // second one.
                        if (mPriceText.length() > 0) {
                            int deleteIndex = 0;
                            for (int i = 0; i < mAddQueryTypeList.size() ; i++) {
                                if (mAddQueryTypeList.get(i) == TYPE_ADD_QUERY_PRICE) {
                                    deleteIndex = i;
                                    break;
                                }
                            }
                            mAddQueryList.remove(deleteIndex);
                            mAddQueryTypeList.remove(deleteIndex);
                        }

                        // The chip shows the range as typed, commas included, while the listener
                        // gets digits only. Example: "1,000" and "50,000" give the chip
                        // "1,000~50,000" and onPriceChanged("1000", "50000").
                        mPriceText = minPrice + "~" + maxPrice;
                        String minPriceString = minPrice.replaceAll(",", "");
                        String maxPriceString = maxPrice.replaceAll(",", "");

                        // Emptying the fields fires the watchers, which hide the clear icons and
                        // skip formatting for empty text.
                        mMinPriceView.setText("");
                        mMaxPriceView.setText("");

                        mAddQueryList.add(mPriceText);
                        mAddQueryTypeList.add(TYPE_ADD_QUERY_PRICE);
                        refreshAddQueryViews();
                        mDialogListener.onPriceChanged(minPriceString, maxPriceString);
                        AddQueryFilterDialog.this.dismiss();
                    }
                    break;
                case R.id.bt_filter_search:
                    if(mDialogListener != null) {
                        // Reads the checkbox states first. The applied flags still describe the
                        // chips in the lists and decide which old shipping chips are removed.
                        boolean isFreeShipping = mFreeShippingView.isChecked();
                        boolean is3PL = mSmartShippingView.isChecked();

                        // The chip for each option applied so far is found from the end and
                        // removed. Chips are then added for the options now checked, smart
                        // shipping before free shipping.
                        if (mIsFreeShipping) {
                            int deleteIndex = 0;
                            for (int i = mAddQueryTypeList.size() -1 ; i >= 0 ; i--) {
                                if (mAddQueryTypeList.get(i) == TYPE_ADD_QUERY_FREE_SHIPPING) {
                                    deleteIndex = i;
                                    break;
                                }
                            }
                            mAddQueryList.remove(deleteIndex);
                            mAddQueryTypeList.remove(deleteIndex);
                        }
                        if (mIs3PL) {
                            int deleteIndex = 0;
                            for (int i = mAddQueryTypeList.size() -1 ; i >= 0 ; i--) {
                                if (mAddQueryTypeList.get(i) == TYPE_ADD_QUERY_3PL_SHIPPING) {
                                    deleteIndex = i;
                                    break;
                                }
                            }
                            mAddQueryList.remove(deleteIndex);
                            mAddQueryTypeList.remove(deleteIndex);
                        }
                        mIsFreeShipping = isFreeShipping;
                        mIs3PL = is3PL;
                        if (mIs3PL) {
                            mAddQueryList.add(mContext.getString(R.string.search_smartshipping_add_string));
                            mAddQueryTypeList.add(TYPE_ADD_QUERY_3PL_SHIPPING);
                        }
                        if (mIsFreeShipping) {
                            mAddQueryList.add(mContext.getString(R.string.freeshipping_string));
                            mAddQueryTypeList.add(TYPE_ADD_QUERY_FREE_SHIPPING);
                        }
                        refreshAddQueryViews();
                        mDialogListener.onOptionChanged(mIsFreeShipping, mIs3PL);
                        AddQueryFilterDialog.this.dismiss();
                    }
                    break;
                case R.id.bt_reset:
                    if(mDialogListener != null) {
                        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(mKeywordView.getWindowToken(), 0); //Keyboard hide Event

                        // Tells the listener first. Then all chips, flags, price text and inputs
                        // are cleared, and the refresh hides the empty chip area.
                        mDialogListener.reset();
                        mAddQueryList.clear();
                        mAddQueryTypeList.clear();
                        mPriceText = "";
                        mKeywordView.setText("");
                        mMinPriceView.setText("");
                        mMaxPriceView.setText("");
                        mIsFreeShipping = false;
                        mIs3PL = false;
                        mFreeShippingView.setChecked(mIsFreeShipping);
                        mSmartShippingView.setChecked(mIs3PL);
                        refreshAddQueryViews();
                        AddQueryFilterDialog.this.dismiss();
                    }
                    break;
            }
        }
    }

    private Context mContext;
    private OnQueryFilterListener mDialogListener;
    private DecimalFormat mDecimalFormat;
    private TextWatcher mKeywordTextChangedListener;
    private TextWatcher mMinPriceTextChangedListener;
    private TextWatcher mMaxPriceTextChangedListener;
    private AddQueryItemView.OnAddQueryDeleteClickListener mListener;
    /**
     * Chip labels and their type codes. Both lists must stay the same length with matching
     * indices, since deletion and layout address them by position.
     */
    private ArrayList<String> mAddQueryList;
    private ArrayList<Integer> mAddQueryTypeList;

    private LinearLayout mAddQuerySection;
    private RelativeLayout mAddQueryKeywordLayout;

    private LinearLayout mPriceOptionSection;
    private EditText mMinPriceView;
    private EditText mMaxPriceView;
    private ImageView mMinPriceDeleteIcon;
    private ImageView mMaxPriceDeleteIcon;
    private TextView mPriceSearchTv;

    private LinearLayout mShippingOptionSection;
    private CheckedTextView mFreeShippingView;
    private CheckedTextView mSmartShippingView;
    private Button mShippingSearchButton;
    private ImageView mSmartShippingIcon;

    private TextView mSearchResultTitleTv;

    /**
     * Shipping options currently applied, as opposed to the checkbox states the user may still be
     * editing.
     */
    private boolean mIsFreeShipping;
    private boolean mIs3PL;
    /**
     * Label of the applied price chip, or empty when no range has been applied.
     */
    private String mPriceText;
    private EditText mKeywordView;
    private ImageView mKeywordDeleteIcon;

    View.OnClickListener mOnClickListener;
    View.OnTouchListener mOnTouchListener;

    public AddQueryFilterDialog(Context context) {
        super(context);
        mContext = context;
        // A pattern with grouping and no fraction digits, used by both price watchers.
        mDecimalFormat = new DecimalFormat("#,###");
        mKeywordTextChangedListener = new KeywordTextWatcher();
        mMinPriceTextChangedListener = new MinPriceTextWatcher();
        mMaxPriceTextChangedListener = new MaxPriceTextWatcher();
        mListener = new AddQueryDeleteListener();
        mOnClickListener = new ClickListener();
        mAddQueryList = new ArrayList<String>();
        mAddQueryTypeList = new ArrayList<Integer>();
        mPriceText = "";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        try {
            // Builds the dialog from three inflated parts handed to setupLayout: a titled header
            // with a close button, a body with all inputs and the chip area, and a footer where
            // only the reset button stays visible.
            View topView = LayoutInflater.from(mContext).inflate(R.layout.dialog_search_filter_top, null);
            TextView titleTv = (TextView)topView.findViewById(R.id.tv_title);
            titleTv.setText(R.string.self_plannings);
            topView.findViewById(R.id.bt_close).setOnClickListener(mOnClickListener);

            View bodyView = LayoutInflater.from(mContext).inflate(R.layout.dialog_search_filter, null);
            {
                mKeywordView = (EditText)bodyView.findViewById(R.id.et_keyword_search);
                mKeywordView.setOnTouchListener(mOnTouchListener);
                mKeywordView.addTextChangedListener(mKeywordTextChangedListener);
                mKeywordDeleteIcon = (ImageView)bodyView.findViewById(R.id.bt_keyword_reset);
                mKeywordDeleteIcon.setOnClickListener(mOnClickListener);
                bodyView.findViewById(R.id.bt_keyword_search).setOnClickListener(mOnClickListener);

                mPriceOptionSection = (LinearLayout)bodyView.findViewById(R.id.ll_price_section);
                mMinPriceView = (EditText)bodyView.findViewById(R.id.tv_minprice);
                mMinPriceView.setOnTouchListener(mOnTouchListener);
                mMinPriceView.addTextChangedListener(mMinPriceTextChangedListener);
                mMinPriceDeleteIcon = (ImageView)bodyView.findViewById(R.id.bt_minprice_reset);
                mMinPriceDeleteIcon.setOnClickListener(mOnClickListener);
                mMaxPriceView = (EditText)bodyView.findViewById(R.id.tv_maxprice);
                mMaxPriceView.setOnTouchListener(mOnTouchListener);
                mMaxPriceView.addTextChangedListener(mMaxPriceTextChangedListener);
                mMaxPriceDeleteIcon = (ImageView)bodyView.findViewById(R.id.bt_maxprice_reset);
                mMaxPriceDeleteIcon.setOnClickListener(mOnClickListener);
                bodyView.findViewById(R.id.bt_price_search).setOnClickListener(mOnClickListener);

                mShippingOptionSection = (LinearLayout)bodyView.findViewById(R.id.ll_filter_section);
                mFreeShippingView = (CheckedTextView)bodyView.findViewById(R.id.tv_freeshipping);
                mFreeShippingView.setOnClickListener(mOnClickListener);
                mSmartShippingView = (CheckedTextView)bodyView.findViewById(R.id.tv_smartshipping);
                mSmartShippingView.setOnClickListener(mOnClickListener);
                mSmartShippingIcon = (ImageView)bodyView.findViewById(R.id.iv_smartshipping_help);
                mSmartShippingIcon.setOnClickListener(mOnClickListener);
                mShippingSearchButton = (Button)bodyView.findViewById(R.id.bt_filter_search);
                mShippingSearchButton.setOnClickListener(mOnClickListener);

                mAddQuerySection = (LinearLayout)bodyView.findViewById(R.id.ll_cancle_section);
                mAddQueryKeywordLayout = (RelativeLayout)bodyView.findViewById(R.id.rl_cancle_query_section);
                mPriceSearchTv = (TextView)bodyView.findViewById(R.id.tv_price_search);
                mSearchResultTitleTv= (TextView)bodyView.findViewById(R.id.tv_title_search_count);
                // Draws the chip area once the views are found; it stays hidden while the lists
                // are empty.
                refreshAddQueryViews();
            }

            View bottomView = LayoutInflater.from(mContext).inflate(R.layout.dialog_search_filter_bottom, null);
            bottomView.findViewById(R.id.bt_reset).setOnClickListener(mOnClickListener);
            bottomView.findViewById(R.id.bt_ok).setVisibility(View.GONE);
            mBottomView = bottomView;
            setupLayout(topView, bodyView, bottomView);
        }
        catch(Exception e) {
            // Any failure while building the views closes the dialog rather than showing it half
            // built.
            this.dismiss();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Closing discards unapplied input. The text fields are emptied and the checkboxes return
        // to the applied flags, so the next show matches the chips.
        mKeywordView.setText("");
        mMinPriceView.setText("");
        mMaxPriceView.setText("");
        mFreeShippingView.setChecked(mIsFreeShipping);
        mSmartShippingView.setChecked(mIs3PL);
    }

    /**
     * Recreates every chip view from the lists and positions them in rows inside the
     * RelativeLayout. It must run after onCreate because it uses the chip layout fields.
     */
    public final void refreshAddQueryViews() {
        mAddQueryKeywordLayout.removeAllViews();

        // An empty list hides the whole chip section and leaves no chip views behind.
        if (mAddQueryList != null && mAddQueryList.size() > 0) {
            mAddQuerySection.setVisibility(View.VISIBLE);
        } else {
            mAddQuerySection.setVisibility(View.GONE);
            return;
        }

        ArrayList<AddQueryItemView> addQueryViewArrayList = new ArrayList<>();
        // The row width limit is the screen width minus the chip layout's left and right padding.
        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        int padding = mAddQueryKeywordLayout.getPaddingLeft() + mAddQueryKeywordLayout.getPaddingRight();
        int maxTextAreaWidth = screenWidth - padding;
        int setWidthSum = 0;

        int id = 0;
        for (int i = 0; i < mAddQueryList.size(); i++) {
            // Ids count up to Integer.MAX_VALUE - 1 so that RIGHT_OF and BELOW rules can refer to
            // them. Example: with 3 chips, the ids are MAX-3, MAX-2 and MAX-1.
            id = Integer.MAX_VALUE - mAddQueryList.size() + i;
            AddQueryItemView  itemView = new AddQueryItemView(mContext, mAddQueryList.get(i), i );
            itemView.setOnAddQueryDeleteClickListener(mListener);
            addQueryViewArrayList.add(itemView);
            addQueryViewArrayList.get(i).setId(id);
        }

        // Lay the items out from the last one backwards, wrapping to a new row when the width is exceeded
        View upper = null;
        RelativeLayout.LayoutParams layoutParams = null;
        // Placement starts from the newest chip, which sits at the top left. Each earlier chip
        // goes to the right of the chip placed just before it, so a row reads from newest to
        // oldest.
        for (int i = addQueryViewArrayList.size() - 1; i >= 0; i--) {
            layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // measure(0, 0) passes UNSPECIFIED specs, giving the chip's natural width for the row
            // total.
            addQueryViewArrayList.get(i).measure(0,0);
            int width = addQueryViewArrayList.get(i).getMeasuredWidth();

            if (i < addQueryViewArrayList.size() - 1) {
                // When the chip would overflow the row, it starts a new row at the left edge below
                // the chip placed just before, and the running width restarts at its own width.
                // Example: with 300 px available and three 120 px chips, the first two sum to 240
                // and share a row; the third would reach 360 and wraps.
                if ((setWidthSum + width) > maxTextAreaWidth) {
                    upper = addQueryViewArrayList.get(i + 1);
                    setWidthSum = width;
                } else {
                    layoutParams.addRule(RelativeLayout.RIGHT_OF, addQueryViewArrayList.get(i + 1).getId());
                    setWidthSum += width;
                }

                // After the first wrap, every later chip also carries the BELOW rule, which keeps
                // it under the previous row.
                if (upper != null) {
                    layoutParams.addRule(RelativeLayout.BELOW, upper.getId());
                }
            } else {
                setWidthSum += width;
            }
            addQueryViewArrayList.get(i).setLayoutParams(layoutParams);
            mAddQueryKeywordLayout.addView(addQueryViewArrayList.get(i));
        }

    }

    /**
     * Receives each applied change. The callbacks run before the dialog dismisses itself.
     */
    public interface OnQueryFilterListener {
        void reset();
        void onKeywordChanged(String query);
        void onPriceChanged(String minPrice, String maxPrice);
        /**
         * Called with the applied free shipping flag first and the smart shipping flag second.
         */
        void onOptionChanged(boolean usedYn, boolean deliveryYn);
    }

    // The members the delivery list (DeliveryLpActivity) sets the dialog up with
    private View mBottomView;

    /**
     * Without a listener, the keyword, price, shipping and reset buttons do nothing. Chip deletion
     * then updates only the lists and views.
     */
    public final void setDialogListener(OnQueryFilterListener listener) {
        mDialogListener = listener;
    }

    /** Empties the keyword and price fields; the applied chips stay. */
    public final void clearInputs() {
        // Before onCreate the fields are null, and the call does nothing.
        if (mKeywordView != null) {
            mKeywordView.setText("");
            mMinPriceView.setText("");
            mMaxPriceView.setText("");
        }
    }

    /** Mode 0 (the delivery list) offers the keyword and price only; other modes also the shipping options. */
    public final void setSearchMode(int searchMode) {
        // The mode is not stored, so calling this before onCreate has no effect on the section
        // shown later.
        if (mShippingOptionSection != null)
            mShippingOptionSection.setVisibility(searchMode == 0 ? View.GONE : View.VISIBLE);
    }

    /** Shows or hides the bottom bar with the reset button. */
    public final void setFooterVisibility(int visibility) {
        // mBottomView is set in onCreate, so calling this before then has no effect.
        if (mBottomView != null)
            mBottomView.setVisibility(visibility);
    }
}
