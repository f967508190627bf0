/*
 * Click handler for a suggested-keyword cell, holding the cell and the keyword item it was created
 * with. Type 0 delegates to the cell's static handleSuggestClick. Any other type passes the item
 * to the cell's view model as the recommended keyword.
 */
package com.ebay.kr.auction.search.page.cell;

import android.view.View;

import com.ebay.kr.auction.search.page.data.SearchPageViewModel;
import com.ebay.kr.auction.search.page.data.SearchSuggestKeywordData;

public final class SearchCellClickListener implements View.OnClickListener {
    public final int type;
    public final SuggestKeywordCell cell;
    public final SearchSuggestKeywordData.RecommendKeyword item;

    public SearchCellClickListener(SuggestKeywordCell suggestKeywordCell, SearchSuggestKeywordData.RecommendKeyword recommendKeyword, int i) {
        this.type = i;
        this.cell = suggestKeywordCell;
        this.item = recommendKeyword;
    }

    @Override
    public final void onClick(View it) {
        int i = this.type;
        SuggestKeywordCell cell = this.cell;
        SearchSuggestKeywordData.RecommendKeyword item = this.item;
        switch (i) {
            case 0:
                SuggestKeywordCell.handleSuggestClick(cell, item);
                return;
            default:
                int i2 = SuggestKeywordCell.$stable;
                SearchPageViewModel viewModel = cell.getViewModel();
                // The view model is read from the cell at click time and may be null; in that case
                // the click is dropped without effect.
                if (viewModel != null) {
                    viewModel.setRecommendKeyword(item);
                    return;
                }
                return;
        }
    }
}
