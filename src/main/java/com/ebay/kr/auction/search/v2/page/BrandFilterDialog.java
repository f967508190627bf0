/*
 * Shows a scrollable multi-select list of brands with close, clear and confirm buttons.
 * setBrandList wraps the caller's list in a BrandFilterAdapter, and onCreate builds title, list
 * and footer views and hands them to setupLayout. The package's ItemClickListener and
 * ButtonClickListener reach back into the dialog through the static getters to toggle rows, clear
 * the selection or report the brands. On confirm, the listener receives the same list object that
 * was passed to setBrandList.
 */
package com.ebay.kr.auction.search.v2.page;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.search.v2.CustomScrollDialog;
import com.ebay.kr.auction.search.v2.adapter.BrandFilterAdapter;
import com.ebay.kr.auction.search.v2.item.BrandItem;

import java.util.ArrayList;

public class BrandFilterDialog extends CustomScrollDialog {
    private Context mContext;
    private ListView mListView;

    private BrandFilterAdapter mAdapter;

    private OnBrandSelectedListener mDialogListener;
    private ArrayList<BrandItem> mBrands;

    //region Listener
    public interface OnBrandSelectedListener {
        void onBrandSelected(ArrayList<BrandItem> brands);
    }

    /**
     * Both listeners are created with the dialog instance, so they already exist when onCreate
     * attaches them to views.
     */
    AdapterView.OnItemClickListener mItemClick = new ItemClickListener(this);
    View.OnClickListener mOnClickListener = new ButtonClickListener(this);
    //endregion

    public static BrandFilterAdapter getAdapter(BrandFilterDialog dialog) {
        return dialog.mAdapter;
    }

    public static OnBrandSelectedListener getDialogListener(BrandFilterDialog dialog) {
        return dialog.mDialogListener;
    }

    public static ArrayList<BrandItem> getBrands(BrandFilterDialog dialog) {
        return dialog.mBrands;
    }

    public BrandFilterDialog(Context context){
        super(context);
        mContext = context;
    }

    /** The brands to choose from; their selection flags are set in this list. */
    public void setBrandList(ArrayList<BrandItem> brands) {
        mBrands = brands;
        mAdapter = new BrandFilterAdapter(mContext, brands);
        // setBrandList and onCreate can be called in either order. If the list view already exists
        // it gets the new adapter here; otherwise onCreate attaches mAdapter when it builds the
        // view. A second call replaces the adapter.
        if (mListView != null)
            mListView.setAdapter(mAdapter);
    }

    public void setDialogListener(OnBrandSelectedListener listener) {
        mDialogListener = listener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try{
            View titleLayout = LayoutInflater.from(mContext).inflate(2131493521, null);
            ((TextView)titleLayout.findViewById(R.id.txt_title)).setText(2131820618);
            // One shared click listener serves the close, clear and confirm buttons and tells them
            // apart by view id.
            titleLayout.findViewById(R.id.btn_close).setOnClickListener(mOnClickListener);


            View contentLayout = LayoutInflater.from(mContext).inflate(2131493529, null);
            mListView = contentLayout.findViewById(R.id.lv_content);
            mListView.setOnItemClickListener(mItemClick);
            // mAdapter is still null here if setBrandList has not been called; setBrandList
            // attaches it later.
            mListView.setAdapter(mAdapter);

            View footerLayout = View.inflate(mContext, 2131493520, null);
            footerLayout.findViewById(R.id.btn_clear).setOnClickListener(mOnClickListener);
            footerLayout.findViewById(R.id.btn_confirm).setOnClickListener(mOnClickListener);

            setupLayout(titleLayout, contentLayout, footerLayout);
        }
        catch (Exception e) {
            // Any failure while inflating or wiring the views dismisses the dialog rather than
            // leaving a partial layout.
            dismiss();
        }
    }
}
