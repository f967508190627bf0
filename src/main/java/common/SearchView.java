package common;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ebay.kr.auction.data.SearchFilterT;
import com.ebay.kr.auction.search.SearchResultActivity;

/**
 * The v1 search result list's search box: a keyword box and a search
 * button over the search's conditions (searchRequest). A keyword searched, typed or spoken, starts
 * a new search on the list that holds the box.
 */
public class SearchView extends LinearLayout {

    /** The conditions of the search the list shows. */
    public SearchFilterT searchRequest = new SearchFilterT();

    private final EditText keywordBox;

    /** The flag and mode the old list passes in (true, 4) do not change this box. */
    public SearchView(Context context, boolean onResultScreen, int mode) {
        super(context);
        setOrientation(HORIZONTAL);
        keywordBox = new EditText(context);
        keywordBox.setSingleLine(true);
        keywordBox.setHint("검색어");
        addView(keywordBox, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        Button searchButton = new Button(context);
        searchButton.setText("검색");
        searchButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                search(keywordBox.getText().toString().trim());
            }
        });
        addView(searchButton);
    }

    /** A new search for the keyword (the other conditions start over); an empty one does nothing. */
    private void search(String keyword) {
        if (keyword.isEmpty()) {
            return;
        }
        searchRequest = new SearchFilterT();
        searchRequest.keyword = keyword;
        if (getContext() instanceof SearchResultActivity) {
            SearchResultActivity.callLoadResults((SearchResultActivity) getContext());
        }
    }

    /** The conditions a new intent brings (its extras, as a search is started with them). */
    public void handleIntent(Intent intent) {
        searchRequest = new SearchFilterT(intent.getExtras());
        refresh();
    }

    public void onSearchCompleted() {
        refresh();
        keywordBox.clearFocus();
    }

    /** The box shows the keyword of the search. */
    public void refresh() {
        keywordBox.setText(searchRequest.keyword);
    }

    public void setKeywordFromSpeech(String keyword) {
        keywordBox.setText(keyword);
        search(keyword.trim());
    }
}
