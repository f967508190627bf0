/*
 * Handles the keyboard's search action in the search page text box by running the activity's
 * search with the box's current text.
 */
package com.ebay.kr.auction.search.page;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchPageActivity activity;

    public SearchEditorActionListener(SearchPageActivity searchPageActivity) {
        this.activity = searchPageActivity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        SearchPageActivity.Companion searchPageLauncher = SearchPageActivity.Companion;
        boolean handled;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            SearchPageActivity activity = this.activity;
            EditText searchTextEditBox = activity.getSearchTextEditBox();
            // Only IME_ACTION_SEARCH is consumed; returning false for other actions leaves them to
            // default handling. With no edit box, String.valueOf(null) passes the text "null" to
            // performSearch.
            activity.performSearch(String.valueOf(searchTextEditBox != null ? searchTextEditBox.getText() : null));
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
