package common;

import android.view.View;
import android.widget.AdapterView;

import com.ebay.kr.auction.search.Best100Activity;

/**
 * A row of the best-100 list (Best100Activity) opens the item's page. The list's footer is not a
 * row. The shrunken name (ItemClickListener) is taken in this package by the wide all-kill deal's
 * listener.
 */
public class Best100ItemClickListener implements AdapterView.OnItemClickListener {

    private final Best100Activity activity;

    public Best100ItemClickListener(Best100Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position >= parent.getAdapter().getCount() || parent.getAdapter().getItem(position) == null) {
            return;
        }
        activity.openItemDetail(position);
    }
}
