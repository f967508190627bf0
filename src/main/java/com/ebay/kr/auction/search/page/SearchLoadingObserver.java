/*
 * Reacts to results from the search page view model by calling back into that same view model.
 * Types 0 and 1 treat the value as a success flag: true refetches recent keywords and false shows
 * the delete-failure alert. Any other type refreshes recommended keywords whatever the value is.
 */
package com.ebay.kr.auction.search.page;

import androidx.lifecycle.Observer;

import com.ebay.kr.auction.search.page.data.SearchPageViewModel;

public final class SearchLoadingObserver implements Observer {
    public final int type;
    public final SearchPageViewModel viewModel;

    public SearchLoadingObserver(SearchPageViewModel searchPageViewModel, int i) {
        this.type = i;
        this.viewModel = searchPageViewModel;
    }

    @Override
    public final void onChanged(Object value) {
        int i = this.type;
        SearchPageViewModel viewModel = this.viewModel;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) value;
                SearchPageActivity.Companion searchPageLauncher = SearchPageActivity.Companion;
                // Unboxing a null Boolean throws NullPointerException, so types 0 and 1 depend on
                // non-null emissions.
                if (bool.booleanValue()) {
                    viewModel.fetchRecentKeywords();
                    return;
                } else {
                    viewModel.showDeleteFailedAlert();
                    return;
                }
            case 1:
                Boolean bool2 = (Boolean) value;
                SearchPageActivity.Companion searchPageLauncher2 = SearchPageActivity.Companion;
                if (bool2.booleanValue()) {
                    viewModel.fetchRecentKeywords();
                    return;
                } else {
                    viewModel.showDeleteFailedAlert();
                    return;
                }
            default:
                // The value is cast but never read; the arrival of a change alone triggers the
                // refresh.
                Boolean bool3 = (Boolean) value;
                SearchPageActivity.Companion searchPageLauncher3 = SearchPageActivity.Companion;
                viewModel.refreshRecommendKeywords();
                return;
        }
    }
}
