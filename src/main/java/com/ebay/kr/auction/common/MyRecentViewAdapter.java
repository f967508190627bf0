package com.ebay.kr.auction.common;

import android.content.Context;

import com.ebay.kr.auction.data.LoadFailureM;
import com.ebay.kr.auction.data.MyRecentItems;
import com.ebay.kr.auction.main.view.LoadFailureCell;
import com.ebay.kr.base.ui.list.BaseListAdapter;

import java.util.ArrayList;

import app.list.base.ListItem;

/**
 * The older recently-viewed list: the empty-message cell (view type 0) and a row per viewed item
 * (view type 1). It shows the list handed to setDataList, the same instance, so the screen's
 * updates in place show on notifyDataSetChanged.
 */
public class MyRecentViewAdapter extends BaseListAdapter<ListItem> {
    public MyRecentViewAdapter(Context context) {
        super(context);
    }

    @Override
    public void initialize() {
        addItemObjectType(LoadFailureM.class, LoadFailureCell.class);
        addItemObjectType(MyRecentItems.RecentItem.class, MyRecentViewItemCell.class);
    }

    public void initAdapter() {
        setItems(new ArrayList<ListItem>());
    }

    public void setDataList(ArrayList<ListItem> dataList) {
        setItems(dataList);
    }

    public void setCellClickDelegate(OnListCellClickDelegate delegate) {
        setOnListCellClickDelegate(delegate);
    }
}
