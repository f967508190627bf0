package app.common.core.feature.delivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.base.ui.list.BaseRecyclerViewCell;
import com.ebay.kr.mage.common.extension.ImageViewExtensionsKt;

import app.common.core.feature.delivery.data.HomeResult;

/**
 * An item row: its image, name and price; a tap goes to the list's click delegate.
 */
public class HomeItemCell extends BaseRecyclerViewCell<HomeResult.HomeItem> {
    private ImageView ivItemImage;
    private TextView tvItemName;
    private TextView tvItemPrice;

    public HomeItemCell(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.smile_delivery_home_item_cell, this, false);
        ivItemImage = view.findViewById(R.id.ivSmileHomeItemImage);
        tvItemName = view.findViewById(R.id.tvSmileHomeItemName);
        tvItemPrice = view.findViewById(R.id.tvSmileHomeItemPrice);
        view.setOnClickListener(v -> {
            if (getAdapter() != null && getAdapter().getOnListCellClickDelegate() != null) {
                getAdapter().getOnListCellClickDelegate().onCellClick(v, this);
            }
        });
        return view;
    }

    @Override
    public void setData(HomeResult.HomeItem data) {
        super.setData(data);
        tvItemName.setText(data.getItemName());
        tvItemPrice.setText(data.getPrice());
        ImageViewExtensionsKt.loadImageOrClear(ivItemImage, data.getImageUrl());
    }
}
