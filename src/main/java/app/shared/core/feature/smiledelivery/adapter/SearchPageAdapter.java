package app.shared.core.feature.smiledelivery.adapter;

import android.content.Context;

import com.ebay.kr.auction.data.smiledelivery.SmileDeliveryRecentKeywordM;
import com.ebay.kr.auction.data.smiledelivery.SmileDeliverySearchPageListM;
import com.ebay.kr.base.ui.list.BaseListAdapter;

import app.list.base.ListItem;

/**
 * The old search page's list, by the view type each row has (SmileDeliverySearchPageListM): 0 the
 * popular keywords, 1 the recent keywords' head, 2 a recent keyword, 3 the empty or saving-off row.
 */
public class SearchPageAdapter extends BaseListAdapter<ListItem> {
    private static final int VIEW_TYPE_COUNT = 4;

    public SearchPageAdapter(Context context) {
        super(context, true);
    }

    @Override
    public void initialize() {
        // Registered in view-type order, so a row's view type is its cell's index.
        addItemObjectType(ListItem.class, PopularKeywordCell.class);
        addItemObjectType(SmileDeliverySearchPageListM.SmileDeliveryAutoSaveM.class, AutoSaveCell.class);
        addItemObjectType(SmileDeliveryRecentKeywordM.class, RecentKeywordCell.class);
        addItemObjectType(SmileDeliverySearchPageListM.SmileDeliveryAutoSaveM.class, AutoSaveCell.class);
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        ListItem item = getItem(position);
        return item == null ? 0 : Math.max(0, Math.min(item.getViewTypeId(), VIEW_TYPE_COUNT - 1));
    }
}
