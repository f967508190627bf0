package common;

import android.text.Editable;
import android.text.TextWatcher;
import com.ebay.kr.auction.search.SearchResultActivity;

/**
 * The v1 search result list's minimum price input drops leading zeros as
 * they are typed (0500 becomes 500).
 */
public class MinPriceWatcher implements TextWatcher {

    private final SearchResultActivity activity;

    public MinPriceWatcher(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 1 && s.charAt(0) == '0') {
            s.delete(0, 1);
        }
    }
}
