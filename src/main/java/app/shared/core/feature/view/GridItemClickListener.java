package app.shared.core.feature.view;

import android.view.View;
import android.widget.AdapterView;

import com.ebay.kr.auction.common.CategoryChangeEvent;
import com.ebay.kr.auction.data.MartOnedayItemRegularCatalogs;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A catalog of the one-day home's catalog grid: asks the home tab (event 300) to open the corner's
 * best list on it. The catalog that ends the list (on a page left short) is the member's recent
 * orders, which needs a signed-in member. The page number does not change what is opened.
 */
public class GridItemClickListener implements AdapterView.OnItemClickListener {

    private static final int PAGE_SIZE = 8;

    private final ArrayList<MartOnedayItemRegularCatalogs> mItems;

    public GridItemClickListener(int page, ArrayList<MartOnedayItemRegularCatalogs> items) {
        mItems = items;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("SeqNo", mItems.get(position).SeqNo);
        param.put("IsRatelyOrder", mItems.size() < PAGE_SIZE && position == mItems.size() - 1);
        EventBus.getDefault().post(new CategoryChangeEvent(300, param));
    }
}
