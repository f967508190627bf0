/*
 * Shows a category list in a scrollable dialog, topped by a header row that shows the currently
 * selected category path. Picking a list row, a path entry or the header itself passes a category
 * code to the registered OnCategorySelectedListener and closes the dialog. setCategoryList fills
 * the adapter and counts the recommended rows. setSelectedCategories stores the path and redraws
 * the header once onCreate has built it. onCreate reads mSelectedCategoryArray through
 * refreshSelectedCategories, so the path must be set before the dialog is shown; otherwise the
 * catch in onCreate dismisses it. Each pick also sends an analytics event whose code depends on
 * mIsFromSRP.
 */
package com.ebay.kr.auction.search.v2.page;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.search.v2.CustomScrollDialog;
import com.ebay.kr.auction.search.v2.item.CategoryItem;

import app.core.common.tracking.AnalyticsTracker;
import app.main.core.feature.search.list.adapter.CategoryListAdapter;

import java.util.ArrayList;

public class CategoryFilterDialog extends CustomScrollDialog {

    private OnCategorySelectedListener mDialogListener;
    private CategoryListAdapter mAdapter;
    private Context mContext;
    private ListView mListView;
    private LinearLayout mSelectedCategoryLayout;
    private TextView mCategoryItemCntTv;
    private ArrayList<CategoryItem> mSelectedCategoryArray;
    private boolean mIsFromSRP;
    private int mRecommCount;

    public AdapterView.OnItemClickListener mItemClick = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
            // The selected-category header added with addHeaderView occupies position 0, so
            // adapter rows start at 1. That is why the header is skipped here and the adapter
            // index is position - 1.
            if( position > 0 )
            {
                CategoryItem item = mAdapter.getCategoryItem(position - 1);
                if( mIsFromSRP )
                {
                    // Rows with isRecomm == 1 are the recommended ones and are tracked under a
                    // separate event code from ordinary rows.
                    if (item.isRecomm == 1)
                        AnalyticsTracker.sInstance.trackEvent("/search", "click", "16C3", "finder_rec_lp", null);
                    else
                        AnalyticsTracker.sInstance.trackEvent("/search", "click", "16C4", "finder_lp", null);
                }
                else
                    AnalyticsTracker.sInstance.trackEvent("/LP", "click", "16EF", "finder_lp", null);

                // Without a listener the tap only sends the analytics event and the dialog stays
                // open.
                if (mDialogListener != null) {
                    mDialogListener.onCategorySelected(item.code);
                    dismiss();
                }
            }
        }
    };
    /**
     * Attached to the close button of the title view in onCreate.
     */
    public View.OnClickListener mOnClickListener = v -> dismiss();

    public CategoryFilterDialog(Context context)
    {
        super(context);
        mContext = context;
        mAdapter = new CategoryListAdapter(mContext);
    }

    /**
     * Called from a path entry in the header, it reports that entry's code. isShowing guards the
     * dismiss, so the listener is still notified when the dialog is not on screen.
     */
    public void onCategoryClick(CategoryItem itemData, View v)
    {
        if( mIsFromSRP )
            AnalyticsTracker.sInstance.trackEvent("/search", "click", "16C2", "finder_category_gnb", null);
        else
            AnalyticsTracker.sInstance.trackEvent("/LP", "click", "16EE", "finder_category_gnb", null);

        if (mDialogListener != null) {
            mDialogListener.onCategorySelected(itemData.code);
            if (isShowing()) dismiss();
        }
    }

    public void setDialogListener(OnCategorySelectedListener listener) {
        mDialogListener = listener;
    }

    public interface OnCategorySelectedListener {
        void onCategorySelected(String code);
    }

    /**
     * Also counts rows with isRecomm == 1 so the header count can leave them out. For example, a
     * list of 12 rows with 2 recommended gives mRecommCount 2, and the header shows 10 if the
     * adapter reports 12 rows.
     */
    public void setCategoryList(ArrayList<CategoryItem> list, boolean isFromSRP)
    {
        mIsFromSRP = isFromSRP;
        mAdapter.setItems(list, isFromSRP);

        mRecommCount = 0;
        for( CategoryItem item : list )
        {
            if( item.isRecomm == 1 )
                mRecommCount += 1;
        }

        updateLayout();
    }

    /**
     * Rebuilds the header path from scratch on each call. An empty path shows a single "전체" entry
     * without an icon. In that branch the item-count view keeps whatever visibility it had before.
     */
    public final void refreshSelectedCategories() {
        mSelectedCategoryLayout.removeAllViews();
        if (mSelectedCategoryArray.isEmpty()) {
            View header = LayoutInflater.from(mContext).inflate(R.layout.srp_lp_filter_dialog_category_header_item, null);

            TextView textView = header.findViewById(R.id.name);
            ImageView imageView = header.findViewById(R.id.icon);

            textView.setText("전체");
            imageView.setVisibility(View.GONE);

            mSelectedCategoryLayout.addView(header);
        } else {
            for( int i = 0; i < mSelectedCategoryArray.size(); i++ )
            {
                CategoryItem item = mSelectedCategoryArray.get(i);
                View header = LayoutInflater.from(mContext).inflate(R.layout.srp_lp_filter_dialog_category_header_item, null);

                TextView textView = header.findViewById(R.id.name);
                ImageView imageView = header.findViewById(R.id.icon);

                // 카테고리 TextView 길이 조절
                if( mSelectedCategoryArray.size() > 2 &&
                        i > 0 &&
                        i < mSelectedCategoryArray.size() - 1 )
                {
                    // Only middle entries are shortened, and only when the path has more than two
                    // entries. For a path of 4, entries 1 and 2 are shortened while the first and
                    // last are shown in full.
                    String name = item.name;

                    // This gives 42. Names of 42 or more characters get a space inserted at index
                    // 42 before the weighted cut below.
                    int maxWordCount = 5 * 8 + 2;

                    if (name.length() >= maxWordCount)
                    {
                        StringBuilder sb = new StringBuilder();
                        sb.append(name);
                        sb.insert(maxWordCount, " ");

                        name = sb.toString();
                    }

                    StringBuilder sb = new StringBuilder();

                    // 한글이면 길이 2, 아니면 길이 1
                    int tempLength = 0;
                    // Characters below 0xAC00 weigh 1 and the rest weigh 2. Copying stops with
                    // "..." as soon as the total passes 5. "가나다라" gives 2, 4, 6, so it becomes
                    // "가나다...". "Fashion" passes 5 at 'o' and becomes "Fashio...". A name that
                    // never passes 5 is copied unchanged with no ellipsis.
                    for (int j = 0; j < name.length(); j++)
                    {
                        char ch = name.charAt(j);
                        if (ch < 0xAC00)
                            tempLength += 1;
                        else
                            tempLength += 2;

                        sb.append(ch);

                        if (tempLength > 5)
                        {
                            sb.append("...");
                            break;
                        }
                    }
                    textView.setText(sb.toString());
                }
                else
                {
                    textView.setText(item.name);
                }

                // Set font color.
                if (i == mSelectedCategoryArray.size() - 1) {
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.primary));
                } else {
                    if (mIsFromSRP)
                    {
                        textView.setTextColor(ContextCompat.getColor(mContext, R.color.hyperlink));
                    }
                    else
                    {
                        // The click listener set below stays attached, but a disabled TextView
                        // does not fire it.
                        if (i == 0 || i == 1)
                        {
                            // 1뎁스, 2뎁스는 클릭 disable
                            textView.setEnabled(false);
                        }

                        textView.setTextColor(ContextCompat.getColor(mContext, R.color.secondary));
                    }
                }

                // Set click listener.
                textView.setOnClickListener((v)->onCategoryClick(item, v));

                // Set icon.
                if (i == mSelectedCategoryArray.size() - 1) {
                    imageView.setVisibility(View.GONE);
                }

                mSelectedCategoryLayout.addView(header);

                // Only the last entry decides whether the count view is shown.
                if (i == mSelectedCategoryArray.size() - 1) {
                    // 마지막 카테고리 선택이면(LEAF), 상품 개수 표시X
                    if (item.isLeaf)
                        mCategoryItemCntTv.setVisibility(View.GONE);
                    else
                        mCategoryItemCntTv.setVisibility(View.VISIBLE);
                }
            }
        }

        // The count shown is the adapter's row count minus the recommended rows, formatted into
        // the string resource.
        String categoryCntText = String.format(mContext.getResources().getString(R.string.srp_dialog_category_cnt_text), mAdapter.getCount() - mRecommCount);
        mCategoryItemCntTv.setText(categoryCntText);
    }

    /**
     * The list is kept by reference. Before onCreate the layout is null, and onCreate draws the
     * header itself.
     */
    public void setSelectedCategories(ArrayList<CategoryItem> selectedCategories) {
        mSelectedCategoryArray = selectedCategories;
        if (mSelectedCategoryLayout != null) {
            refreshSelectedCategories();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If any step fails, dismiss is posted to the main looper so that it runs after onCreate
        // returns rather than during it.
        try
        {
            View titleView = LayoutInflater.from(mContext).inflate(R.layout.delivery_dialog_header, null);
            TextView titleTv = titleView.findViewById(R.id.dialog_title);
            titleTv.setText(R.string.category_btn_text);
            titleView.findViewById(R.id.dialog_close_btn).setOnClickListener(mOnClickListener);
            titleView.setBackgroundColor(Color.parseColor("#f7f7f7"));

            View selectedHeaderView = LayoutInflater.from(mContext).inflate(R.layout.srp_lp_filter_dialog_category_header, null);
            mSelectedCategoryLayout = selectedHeaderView.findViewById(R.id.selected_category_ll);
            mCategoryItemCntTv = selectedHeaderView.findViewById(R.id.category_dialog_item_cnt);
            // A tap on the header outside a path entry reports an empty code, which selects no
            // category.
            selectedHeaderView.setOnClickListener((View v) -> {
                if (mDialogListener != null) {
                    mDialogListener.onCategorySelected("");
                    dismiss();
                }
            });
            refreshSelectedCategories();

            View layout = LayoutInflater.from(mContext).inflate(R.layout.srp_lp_filter_dialog_listview, null);
            mListView = layout.findViewById(R.id.dialog_listview);
            // The header is added before setAdapter and becomes position 0, which mItemClick
            // ignores.
            mListView.addHeaderView(selectedHeaderView);
            mListView.setOnItemClickListener(mItemClick);
            mListView.setAdapter(mAdapter);
            setupLayout(titleView, layout, null);
        }
        catch (Exception ex)
        {
            new Handler(Looper.getMainLooper()).post(this::dismiss);
        }
    }
}
