/*
 * Routes LiveData updates to static handlers on the search result and search page activities, with
 * the type number choosing the handler. For types 0 and 1, owner is cast to SearchBrowseViewModel
 * and extra to SearchResultActivity. For any other type, owner is cast to SearchPageActivity and
 * extra to SearchPageViewModel. The casts are unchecked, so each type must be built with matching
 * arguments or the first update throws.
 */
package com.ebay.kr.auction.search.v3;

import androidx.lifecycle.Observer;

import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.search.page.SearchPageActivity;
import com.ebay.kr.auction.search.page.data.SearchPageUxEvent;
import com.ebay.kr.auction.search.page.data.SearchPageViewModel;
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel;
import com.ebay.kr.auction.search.v3.data.SearchEvent;

public final class SearchResultObserver implements Observer {
    public final int type;
    public final AuctionBaseActivity activity;
    public final Object extra;
    public final Object owner;

    public SearchResultObserver(Object owner, AuctionBaseActivity activity, Object extra, int type) {
        this.type = type;
        this.owner = owner;
        this.activity = activity;
        this.extra = extra;
    }

    /**
     * Fixed to type 1, the browse event path. Its parameter order differs from the general
     * constructor, with the view model last.
     */
    public SearchResultObserver(SearchResultActivity activity, SearchResultActivity extra, SearchBrowseViewModel owner) {
        this.type = 1;
        this.activity = activity;
        this.extra = extra;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0: {
                SearchResultActivity extra = (SearchResultActivity) this.extra;
                Boolean loading = (Boolean) value;
                // The loading value is passed on as a Boolean object, so a null emission reaches
                // showLoading unchanged.
                SearchResultActivity.showLoading((SearchBrowseViewModel) this.owner, (SearchResultActivity) activity, extra, loading);
                return;
            }
            case 1: {
                SearchBrowseViewModel viewModel = (SearchBrowseViewModel) this.owner;
                SearchEvent it = (SearchEvent) value;
                SearchResultActivity.handleEvent((SearchResultActivity) activity, (SearchResultActivity) this.extra, viewModel, it);
                return;
            }
            default: {
                SearchPageViewModel viewModel = (SearchPageViewModel) this.extra;
                SearchPageUxEvent event = (SearchPageUxEvent) value;
                SearchPageActivity.handleUiEvent((SearchPageActivity) this.owner, (SearchPageActivity) activity, viewModel, event);
                return;
            }
        }
    }
}
