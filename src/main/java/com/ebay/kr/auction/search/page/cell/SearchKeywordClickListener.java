/*
 * Click handler for a recent-keyword cell, capturing the cell and its keyword item when the
 * listener is created. Type 0 deletes that keyword and any other type searches for it, both
 * through the cell's view model.
 */
package com.ebay.kr.auction.search.page.cell;

import android.view.View;

import com.ebay.kr.auction.search.page.data.SearchPageResponse;
import com.ebay.kr.auction.search.page.data.SearchPageViewModel;

public final class SearchKeywordClickListener implements View.OnClickListener {
    public final int type;
    public final RecentKeywordCell cell;
    public final SearchPageResponse.RecentKeywordItem item;

    public SearchKeywordClickListener(RecentKeywordCell recentKeywordCell, SearchPageResponse.RecentKeywordItem recentKeywordItem, int i) {
        this.type = i;
        this.cell = recentKeywordCell;
        this.item = recentKeywordItem;
    }

    @Override
    public final void onClick(View it) {
        int i = this.type;
        RecentKeywordCell cell = this.cell;
        SearchPageResponse.RecentKeywordItem item = this.item;
        switch (i) {
            case 0:
                int i2 = RecentKeywordCell.$stable;
                // The view model is looked up at click time, so a cell without one ignores the
                // click. The keyword, however, comes from the item captured at construction, so a
                // cell rebound to another item needs a new listener.
                SearchPageViewModel searchPageViewModel = cell.getViewModel();
                if (searchPageViewModel != null) {
                    searchPageViewModel.deleteRecentKeyword(item.getKeyword());
                    return;
                }
                return;
            default:
                // Same null guard as the delete path; only the view-model method called differs.
                int i3 = RecentKeywordCell.$stable;
                SearchPageViewModel searchPageViewModel2 = cell.getViewModel();
                if (searchPageViewModel2 != null) {
                    searchPageViewModel2.searchRecentKeyword(item.getKeyword());
                    return;
                }
                return;
        }
    }
}
