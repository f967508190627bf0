package common;

import android.view.View;

import com.ebay.kr.auction.main.fragment.allkill.CornerAllKillFragment;
import com.ebay.kr.base.ui.list.BaseListAdapter;
import com.ebay.kr.base.ui.list.BaseListCell;

/**
 * A tap in a row of the older all-kill page: handed to the page with the tapped view's id and the
 * row's data.
 */
public class AllKillItemEventListener implements BaseListAdapter.OnListCellClickDelegate {
    private final CornerAllKillFragment fragment;

    public AllKillItemEventListener(CornerAllKillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCellClick(View view, BaseListCell cell) {
        CornerAllKillFragment.callHandleItemEvent(fragment, view.getId(), cell.getData());
    }
}
