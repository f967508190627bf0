package app.common.core.feature.delivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.base.ui.list.BaseRecyclerViewCell;

import app.common.core.feature.delivery.data.HomeResult;
import app.list.base.ListItem;

/**
 * The row shown instead of the home's items: no items, a network failure or another failure.
 */
public class HomeStateCell extends BaseRecyclerViewCell<ListItem> {
    private TextView tvMessage;

    public HomeStateCell(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.smile_delivery_home_state_cell, this, false);
        tvMessage = view.findViewById(R.id.tvSmileHomeState);
        return view;
    }

    @Override
    public void setData(ListItem data) {
        super.setData(data);
        int viewType = data.getViewTypeId();
        if (viewType == HomeResult.HomeItemState.ErrorNetwork.ordinal()) {
            tvMessage.setText(R.string.error_message_network);
        } else if (viewType == HomeResult.HomeItemState.ErrorUnknown.ordinal()) {
            tvMessage.setText(R.string.err_msg);
        } else {
            tvMessage.setText(R.string.common_empty_view_message);
        }
    }
}
