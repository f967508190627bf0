package common;

import android.content.DialogInterface;
import android.widget.EditText;
import com.ebay.kr.auction.search.SearchResultActivity;

/**
 * The price range confirmed in the v1 search result list's price dialog
 * runs the search again within it; an empty or unreadable end is no bound (-1).
 */
public class PriceConfirmListener implements DialogInterface.OnClickListener {

    private final SearchResultActivity activity;
    private final EditText minPriceInput;
    private final EditText maxPriceInput;

    public PriceConfirmListener(SearchResultActivity activity, EditText minPriceInput, EditText maxPriceInput) {
        this.activity = activity;
        this.minPriceInput = minPriceInput;
        this.maxPriceInput = maxPriceInput;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        SearchView searchView = SearchResultActivity.getSearchView(activity);
        searchView.searchRequest.minprice = price(minPriceInput);
        searchView.searchRequest.maxprice = price(maxPriceInput);
        SearchResultActivity.callLoadResults(activity);
    }

    private static int price(EditText input) {
        try {
            return Math.max(Integer.parseInt(input.getText().toString().trim()), -1);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
