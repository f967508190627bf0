package common;

import android.view.View;
import android.widget.AdapterView;
import com.ebay.kr.auction.data.ItemListT;
import com.ebay.kr.auction.search.SearchResultActivity;

/**
 * A long press on a row of the v1 search result list opens the item's
 * menu (buy / add to favourites).
 */
public class ResultItemLongClickListener implements AdapterView.OnItemLongClickListener {

    private final SearchResultActivity activity;

    public ResultItemLongClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (!(item instanceof ItemListT)) {
            return false;
        }
        SearchResultActivity.setSelectedItem(activity, (ItemListT) item);
        activity.removeDialog(1);
        activity.showDialog(1);
        return true;
    }
}
