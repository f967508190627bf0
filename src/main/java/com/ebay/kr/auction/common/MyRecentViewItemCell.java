package com.ebay.kr.auction.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.MyRecentItems;
import com.ebay.kr.base.ui.list.BaseListCell;

import common.BindView;
import common.ViewInjector;

/**
 * A recently viewed item of the older list: its image, title and price text; a tap goes to the
 * adapter's cell click delegate.
 */
public class MyRecentViewItemCell extends BaseListCell<MyRecentItems.RecentItem> {
    @BindView(id = R.id.ivItemImage)
    private ImageView ivItemImage;

    @BindView(id = R.id.tvItemName)
    private TextView tvItemName;

    @BindView(id = R.id.tvItemPrice)
    private TextView tvItemPrice;

    public MyRecentViewItemCell(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.my_recent_view_item_cell, null);
        ViewInjector.inject(this, view);
        registerClickView(view);
        return view;
    }

    @Override
    public void setData(MyRecentItems.RecentItem data) {
        super.setData(data);
        if (data == null || ivItemImage == null) {
            return;
        }
        tvItemName.setText(data.getItemTitle());
        tvItemPrice.setText(data.getPriceTxt());
        loadImage(data.getImageUrl(), ivItemImage);
    }
}
