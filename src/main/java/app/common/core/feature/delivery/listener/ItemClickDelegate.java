package app.common.core.feature.delivery.listener;

import android.view.View;

import com.ebay.kr.auction.smiledelivery.fragment.SmileDeliveryHomeFragment;
import com.ebay.kr.base.ui.list.BaseRecyclerViewAdapter;
import com.ebay.kr.base.ui.list.BaseRecyclerViewCell;

import app.common.core.feature.delivery.data.HomeResult;

/**
 * A tapped item row of the older smile-delivery home opens that item.
 */
public class ItemClickDelegate implements BaseRecyclerViewAdapter.OnListCellClickDelegate {
    private final SmileDeliveryHomeFragment fragment;

    public ItemClickDelegate(SmileDeliveryHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCellClick(View view, BaseRecyclerViewCell cell) {
        if (cell.getData() instanceof HomeResult.HomeItem) {
            fragment.handleItemClick((HomeResult.HomeItem) cell.getData());
        }
    }
}
