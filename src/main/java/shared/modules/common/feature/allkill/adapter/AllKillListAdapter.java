package shared.modules.common.feature.allkill.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.LoadFailureM;
import com.ebay.kr.auction.vip.original.VipActivity;
import com.ebay.kr.base.ui.list.BaseRecyclerViewAdapter;
import com.ebay.kr.base.ui.list.BaseRecyclerViewCell;

import app.list.base.ListItem;
import app.ui.core.feature.allkill.data.model.AllKillItem;
import common.ImageLoader;
import shared.modules.common.feature.allkill.ui.cell.AllKillSortOptionCell;

/**
 * The all-kill corner page's list. By the view type the list data gives its rows: 2 the empty
 * message, 4 the sort bar, 6 and 7 the item deals; the header, footer and the other rows take the
 * base's plain cell.
 */
public class AllKillListAdapter extends BaseRecyclerViewAdapter<ListItem> {

    public AllKillListAdapter(Context context) {
        super(context);
    }

    @Override
    public void initialize() {
        registerItemViewType(2, MessageCell.class);
        registerItemViewType(4, AllKillSortOptionCell.class);
        registerItemViewType(6, DealCell.class);
        registerItemViewType(7, DealCell.class);
    }

    /**
     * An item deal: its picture, name and price; a tap opens its item page, the like button goes
     * to the list's click delegate.
     */
    public static class DealCell extends BaseRecyclerViewCell<AllKillItem> {
        private ImageView image;
        private TextView name;
        private TextView price;
        private View like;

        public DealCell(Context context) {
            super(context);
        }

        @Override
        public View createView(Context context, LayoutInflater inflater) {
            View view = inflater.inflate(R.layout.corner_allkill_deal_cell, this, false);
            image = view.findViewById(R.id.ivAllKillImage);
            name = view.findViewById(R.id.tvAllKillItemName);
            price = view.findViewById(R.id.tvAllKillSellPrice);
            like = view.findViewById(R.id.ll_btn_like);
            like.setOnClickListener(v -> {
                if (getAdapter() != null && getAdapter().getOnListCellClickDelegate() != null) {
                    getAdapter().getOnListCellClickDelegate().onCellClick(v, this);
                }
            });
            view.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), VipActivity.class);
                intent.putExtra("ITEMNO", getData().ItemNo);
                getContext().startActivity(intent);
            });
            return view;
        }

        @Override
        public void setData(AllKillItem data) {
            super.setData(data);
            name.setText(data.ItemName);
            price.setText(data.SellPrice);
            like.setSelected(data.IsFavoriteItem);
            ImageLoader.getInstance().display(data.ItemImageUrl, image);
        }
    }

    /**
     * The message of a list with nothing to show, with the padding the data gives.
     */
    public static class MessageCell extends BaseRecyclerViewCell<LoadFailureM> {
        private TextView message;

        public MessageCell(Context context) {
            super(context);
        }

        @Override
        public View createView(Context context, LayoutInflater inflater) {
            message = new TextView(context);
            return message;
        }

        @Override
        public void setData(LoadFailureM data) {
            super.setData(data);
            message.setText(data.getMessage());
            message.setPadding(data.getPaddingLeft(), data.getPaddingTop(), data.getPaddingRight(), data.getPaddingBottom());
        }
    }
}
