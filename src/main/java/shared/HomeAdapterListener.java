package shared;

import android.view.View;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.allkill.AllKillItemDealM;
import com.ebay.kr.auction.main.fragment.home.HomeFragment;
import com.ebay.kr.base.ui.list.BaseListAdapter;
import com.ebay.kr.base.ui.list.BaseListCell;

/**
 * Taps in the older home tab's list: a deal's title or category is tracked, and its category opens
 * the all-kill corner on it.
 */
public class HomeAdapterListener implements BaseListAdapter.OnListCellClickDelegate {
    private final HomeFragment fragment;

    public HomeAdapterListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCellClick(View view, BaseListCell cell) {
        Object item = cell != null ? cell.getData() : null;
        fragment.trackItemClickEvent(view.getId(), item);
        if (view.getId() == R.id.allkill_item_category_text && item instanceof AllKillItemDealM) {
            fragment.openCategoryActivity((AllKillItemDealM) item);
        }
    }
}
