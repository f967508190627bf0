package com.ebay.kr.auction.search.v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.ebay.kr.auction.search.v2.item.BrandItem;

import java.util.ArrayList;

/**
 * Rows of the brand filter: each brand's name with a check mark for its selection.
 */
public class BrandFilterAdapter extends BaseAdapter {
    private final Context mContext;
    private final ArrayList<BrandItem> mItems;

    public BrandFilterAdapter(Context context, ArrayList<BrandItem> items) {
        mContext = context;
        mItems = items;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public BrandItem getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView view = (CheckedTextView) (convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false));
        BrandItem item = getItem(position);
        view.setText(item.nameKO);
        view.setChecked(item.isSelected);
        return view;
    }

    public void clearSelection() {
        for (BrandItem item : mItems) {
            item.isSelected = false;
        }
        notifyDataSetChanged();
    }
}
