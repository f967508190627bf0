/*
 * Reports a click in the no-result view holder to the search view model as a UX event carrying the
 * empty-result data's suggest button.
 */
package com.ebay.kr.auction.search.v3.viewholder;

import android.view.View;

import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel;

public final class ViewModelClickListener implements View.OnClickListener {
    public final int variant;
    public final SearchNoResultViewHolder viewHolder;
    /**
     * `getSuggestButton` is called on this directly whenever a view model exists, so it must not
     * be null then.
     */
    public final SearchEmptyResultData data;

    public ViewModelClickListener(SearchNoResultViewHolder searchNoResultViewHolder, SearchEmptyResultData searchEmptyResultData, int i) {
        this.variant = i;
        this.viewHolder = searchNoResultViewHolder;
        this.data = searchEmptyResultData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                SearchNoResultViewHolder holder = this.viewHolder;
                SearchEmptyResultData resultData = this.data;
                // The holder may have no view model yet; in that case the click is dropped without
                // an event.
                SearchBrowseViewModel viewModel = holder.getViewModel();
                if (viewModel != null) {
                    viewModel.onClickUxEvent(resultData.getSuggestButton());
                    break;
                }
                break;
            default:
                SearchNoResultViewHolder holder2 = this.viewHolder;
                SearchEmptyResultData resultData2 = this.data;
                // Same rule as above: with no view model, nothing is reported.
                SearchBrowseViewModel viewModel2 = holder2.getViewModel();
                if (viewModel2 != null) {
                    viewModel2.onClickUxEvent(resultData2.getSuggestButton());
                    break;
                }
                break;
        }
    }
}
