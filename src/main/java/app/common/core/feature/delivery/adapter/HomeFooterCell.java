package app.common.core.feature.delivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ebay.kr.auction.R;
import com.ebay.kr.base.ui.list.BaseRecyclerViewCell;

import app.list.base.ListItem;

/**
 * The space under the list.
 */
public class HomeFooterCell extends BaseRecyclerViewCell<ListItem> {
    public HomeFooterCell(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        return inflater.inflate(R.layout.smile_delivery_home_footer_cell, this, false);
    }
}
