package common;

import android.view.View;
import android.widget.AdapterView;
import com.ebay.kr.auction.data.ItemListT;
import com.ebay.kr.auction.search.SearchResultActivity;

/**
 * A row of the v1 search result list opens the item's page; the list's
 * footers are no rows.
 */
public class ResultItemClickListener implements AdapterView.OnItemClickListener {

    private final SearchResultActivity activity;

    public ResultItemClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof ItemListT) {
            SearchResultActivity.callOpenItemDetail(activity, (ItemListT) item);
        }
    }
}
