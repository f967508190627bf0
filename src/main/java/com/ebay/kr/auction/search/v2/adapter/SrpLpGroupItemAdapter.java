package com.ebay.kr.auction.search.v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.search.v2.item.SrpLpNewGroupItemM;
import com.ebay.kr.mage.ui.list.BaseRecyclerViewAdapter;
import com.ebay.kr.mage.ui.list.BaseRecyclerViewCell;

import java.util.ArrayList;

/**
 * The items of the group-item list of the search and listing pages, one card each; a tapped card
 * goes to the adapter's cell message listener.
 */
public class SrpLpGroupItemAdapter extends BaseRecyclerViewAdapter<SrpLpNewGroupItemM> {

    public SrpLpGroupItemAdapter(int initItemViewType) {
        super(initItemViewType);
    }

    @Override
    public void initItemViewTypes() {
        addItemViewType(SrpLpNewGroupItemM.class, GroupItemCell.class, false, false, false);
    }

    public void setItems(ArrayList<SrpLpNewGroupItemM> items) {
        setDataList(items);
        notifyDataSetChanged();
    }

    /**
     * One item: its image, name and price.
     */
    public static class GroupItemCell extends BaseRecyclerViewCell<SrpLpNewGroupItemM> implements View.OnClickListener {

        private ImageView ivImage;
        private TextView tvName;
        private TextView tvPrice;

        public GroupItemCell(Context context) {
            super(context);
        }

        @Override
        public View createContentsView(Context context, LayoutInflater inflater) {
            View view = inflater.inflate(R.layout.smile_delivery_group_item_cell, this, false);
            ivImage = view.findViewById(R.id.ivGroupItemImage);
            tvName = view.findViewById(R.id.tvGroupItemName);
            tvPrice = view.findViewById(R.id.tvGroupItemPrice);
            view.setOnClickListener(this);
            return view;
        }

        @Override
        public void setData(SrpLpNewGroupItemM data) {
            super.setData(data);
            if (data == null) {
                return;
            }
            loadImage(data.ItemImage, ivImage, true);
            tvName.setText(data.ItemName);
            tvPrice.setText(data.PriceString);
        }

        @Override
        public void onClick(View v) {
            BaseRecyclerViewAdapter.OnCellMessageListener listener = getOnListCellMessageListener();
            if (listener != null && getData() != null) {
                listener.onCellMessage(getPosition(), getData(), this);
            }
        }
    }
}
