package com.ebay.kr.auction.common;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.ebay.kr.auction.data.MyRecentItems;
import com.ebay.kr.base.ui.list.BaseListAdapter;
import com.ebay.kr.base.ui.list.BaseListCell;

import java.lang.ref.WeakReference;

/**
 * A tap on a recently viewed item opens its page in the browser; other rows do nothing.
 */
public class CellClickDelegate implements BaseListAdapter.OnListCellClickDelegate {
    private final WeakReference<Activity> activity;

    public CellClickDelegate(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    @Override
    public void onCellClick(View view, BaseListCell cell) {
        Activity screen = activity.get();
        if (screen == null || !(cell.getData() instanceof MyRecentItems.RecentItem)) {
            return;
        }
        String url = ((MyRecentItems.RecentItem) cell.getData()).getUrl();
        if (!TextUtils.isEmpty(url)) {
            WebBrowserActivity.Companion.open(screen, url);
        }
    }
}
