package shared.lib.app.auction.home.adapter;

import android.content.Context;

import com.ebay.kr.base.ui.list.BaseRecyclerViewAdapter;

import app.list.base.ListItem;
import shared.lib.app.auction.home.view.cell.SlidingFrameView;
import shared.modules.common.feature.allkill.adapter.AllKillListAdapter;

/**
 * The old home tab's list. By the view type the home model gives its rows: 0 the empty message,
 * 5 and 6 the all-kill item deals, 8 the special banner's sliding frame; the other rows take the
 * base's plain cell.
 */
public class HomeMainAdapter extends BaseRecyclerViewAdapter<ListItem> {

    public HomeMainAdapter(Context context) {
        super(context);
    }

    @Override
    public void initialize() {
        registerItemViewType(0, AllKillListAdapter.MessageCell.class);
        registerItemViewType(5, AllKillListAdapter.DealCell.class);
        registerItemViewType(6, AllKillListAdapter.DealCell.class);
        registerItemViewType(8, SlidingFrameView.class);
    }
}
