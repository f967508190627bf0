package app.mobile.shop.feature.main.listener;

import android.view.View;

import com.ebay.kr.auction.main.fragment.SmileDeliveryHomeTabFragment;
import com.ebay.kr.base.ui.list.BaseRecyclerViewAdapter;
import com.ebay.kr.base.ui.list.BaseRecyclerViewCell;

import app.common.core.feature.delivery.data.HomeResult;

/**
 * A tapped item row of the older smile-delivery home tab opens that item.
 */
public class SmileDeliveryCellClickDelegate implements BaseRecyclerViewAdapter.OnListCellClickDelegate {
    private final SmileDeliveryHomeTabFragment fragment;

    public SmileDeliveryCellClickDelegate(SmileDeliveryHomeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCellClick(View view, BaseRecyclerViewCell cell) {
        if (cell.getData() instanceof HomeResult.HomeItem) {
            fragment.handleCellClick((HomeResult.HomeItem) cell.getData());
        }
    }
}
