package common;

import android.view.View;
import android.widget.AdapterView;

import com.ebay.kr.auction.search.Best100Activity;

/**
 * A long press on a row of the best-100 list (Best100Activity) keeps that item and asks what to
 * do with it (buy it, or add it to the favourites).
 */
public class ItemLongClickListener implements AdapterView.OnItemLongClickListener {

    private final Best100Activity activity;

    public ItemLongClickListener(Best100Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        if (position >= parent.getAdapter().getCount() || parent.getAdapter().getItem(position) == null) {
            return false;
        }
        Best100Activity.selectItem(activity, position);
        activity.removeDialog(1);
        activity.showDialog(1);
        return true;
    }
}
