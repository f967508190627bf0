package app.common.core.feature.delivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.base.ui.list.BaseRecyclerViewCell;

import app.common.core.feature.delivery.data.HomeResult;

/**
 * A section's title row.
 */
public class HomeTitleCell extends BaseRecyclerViewCell<HomeResult.HomeSection> {
    private TextView tvTitle;

    public HomeTitleCell(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.smile_delivery_home_title_cell, this, false);
        tvTitle = view.findViewById(R.id.tvSmileHomeTitle);
        return view;
    }

    @Override
    public void setData(HomeResult.HomeSection data) {
        super.setData(data);
        tvTitle.setText(data.title);
    }
}
