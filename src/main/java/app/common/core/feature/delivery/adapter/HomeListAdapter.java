package app.common.core.feature.delivery.adapter;

import android.content.Context;

import com.ebay.kr.base.ui.list.BaseRecyclerViewAdapter;

import app.common.core.feature.delivery.data.HomeResult;
import app.list.base.ListItem;

/**
 * The older smile-delivery home's list, by each row's view type (HomeResult.HomeItemState): a
 * section's title, an item, the empty or failure row, and the footer (view type 11).
 */
public class HomeListAdapter extends BaseRecyclerViewAdapter<ListItem> {
    public HomeListAdapter(Context context) {
        super(context);
    }

    @Override
    public void initialize() {
        registerItemViewType(HomeResult.HomeItemState.Title.ordinal(), HomeTitleCell.class);
        registerItemViewType(HomeResult.HomeItemState.Item.ordinal(), HomeItemCell.class);
        registerItemViewType(HomeResult.HomeItemState.NoItem.ordinal(), HomeStateCell.class);
        registerItemViewType(HomeResult.HomeItemState.ErrorNetwork.ordinal(), HomeStateCell.class);
        registerItemViewType(HomeResult.HomeItemState.ErrorUnknown.ordinal(), HomeStateCell.class);
        registerItemViewType(11, HomeFooterCell.class);
    }
}
