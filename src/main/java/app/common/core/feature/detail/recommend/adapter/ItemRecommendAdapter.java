package app.common.core.feature.detail.recommend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.base.ui.list.BaseRecyclerViewAdapter;
import com.ebay.kr.base.ui.list.BaseRecyclerViewCell;
import com.ebay.kr.data.entity.item.itemrecommend.ItemRecommendResult;

import app.common.core.feature.product.model.ItemModels;
import app.list.base.ListItem;

/**
 * The item page's recommendation tab: section headers, two-column item cells, a horizontal list,
 * the "more" row that opens a section's hidden items, and the empty and footer rows. Taps on the
 * item and "more" cells go to the list's click delegate.
 */
public class ItemRecommendAdapter extends BaseRecyclerViewAdapter<ListItem> {

    /**
     * The row kinds in view-type order; NoItem is 8 and Footer 9.
     */
    public enum ViewType {
        Header_Normal,
        Header_Underline,
        Header_Link,
        Item_Horizontal_List,
        Item_Grid_Header_Footer,
        Item_Grid,
        Item_Grid_Empty,
        Item_Grid_More,
        NoItem,
        Footer
    }

    public ItemRecommendAdapter(Context context) {
        super(context);
    }

    @Override
    public void initialize() {
        registerItemViewType(ViewType.Header_Normal.ordinal(), HeaderCell.class);
        registerItemViewType(ViewType.Header_Underline.ordinal(), HeaderCell.class);
        registerItemViewType(ViewType.Header_Link.ordinal(), HeaderCell.class);
        registerItemViewType(ViewType.Item_Horizontal_List.ordinal(), HorizontalListCell.class);
        registerItemViewType(ViewType.Item_Grid.ordinal(), GridItemCell.class);
        registerItemViewType(ViewType.Item_Grid_More.ordinal(), GridMoreCell.class);
        registerItemViewType(ViewType.NoItem.ordinal(), NoItemCell.class);
    }

    /**
     * Whether a row of this view type takes one column of the grid rather than the full width.
     */
    public boolean isGridCell(int position) {
        int viewType = getItemViewType(position);
        return viewType == ViewType.Item_Grid.ordinal() || viewType == ViewType.Item_Grid_Empty.ordinal();
    }

    static void click(BaseRecyclerViewCell cell, View view) {
        BaseRecyclerViewAdapter adapter = cell.getAdapter();
        if (adapter != null && adapter.getOnListCellClickDelegate() != null) {
            adapter.getOnListCellClickDelegate().onCellClick(view, cell);
        }
    }

    public static class HeaderCell extends BaseRecyclerViewCell<ListItem> {
        private TextView tvTitle;
        private TextView tvSubTitle;

        public HeaderCell(Context context) {
            super(context);
        }

        @Override
        public View createView(Context context, LayoutInflater inflater) {
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            tvTitle = new TextView(context);
            tvSubTitle = new TextView(context);
            root.addView(tvTitle);
            root.addView(tvSubTitle);
            return root;
        }

        @Override
        public void setData(ListItem data) {
            super.setData(data);
            if (data instanceof ItemRecommendResult.HeaderModel) {
                ItemRecommendResult.HeaderModel header = (ItemRecommendResult.HeaderModel) data;
                tvTitle.setText(header.getTitle());
                tvSubTitle.setText(header.getSubTitle());
                tvSubTitle.setVisibility(header.getSubTitle() == null ? View.GONE : View.VISIBLE);
            }
        }
    }

    public static class GridItemCell extends BaseRecyclerViewCell<ListItem> {
        private LinearLayout rlRoot;
        private TextView tvName;
        private TextView tvPrice;
        private TextView ivBtnFavorite;
        private TextView clBtnCart;
        private TextView ivBtnOpenOptionLayer;

        public GridItemCell(Context context) {
            super(context);
        }

        @Override
        public View createView(Context context, LayoutInflater inflater) {
            rlRoot = new LinearLayout(context);
            rlRoot.setId(R.id.rl_root);
            rlRoot.setOrientation(LinearLayout.VERTICAL);
            rlRoot.setOnClickListener(v -> click(this, v));
            tvName = new TextView(context);
            tvPrice = new TextView(context);
            ivBtnFavorite = new TextView(context);
            ivBtnFavorite.setId(R.id.iv_btn_favorite);
            ivBtnFavorite.setText(R.string.vip_recommend_favorite);
            ivBtnFavorite.setOnClickListener(v -> click(this, v));
            clBtnCart = new TextView(context);
            clBtnCart.setId(R.id.cl_btn_cart);
            clBtnCart.setText(R.string.vip_recommend_cart);
            clBtnCart.setOnClickListener(v -> click(this, v));
            ivBtnOpenOptionLayer = new TextView(context);
            ivBtnOpenOptionLayer.setId(R.id.iv_btn_open_option_layer);
            ivBtnOpenOptionLayer.setText(R.string.vip_recommend_option);
            ivBtnOpenOptionLayer.setOnClickListener(v -> click(this, v));
            rlRoot.addView(tvName);
            rlRoot.addView(tvPrice);
            rlRoot.addView(ivBtnFavorite);
            rlRoot.addView(clBtnCart);
            rlRoot.addView(ivBtnOpenOptionLayer);
            return rlRoot;
        }

        @Override
        public void setData(ListItem data) {
            super.setData(data);
            if (data instanceof ItemModels.Item) {
                ItemModels.Item item = (ItemModels.Item) data;
                tvName.setText(item.getItemName());
                tvPrice.setText(item.getDisplayPrice());
                ivBtnFavorite.setSelected(item.isFavorite());
                // an item with options picks them in the option layer; the others go to the cart
                clBtnCart.setVisibility(item.hasOption() ? View.GONE : View.VISIBLE);
                ivBtnOpenOptionLayer.setVisibility(item.hasOption() ? View.VISIBLE : View.GONE);
            }
        }
    }

    public static class HorizontalListCell extends BaseRecyclerViewCell<ListItem> {
        private LinearLayout llItems;

        public HorizontalListCell(Context context) {
            super(context);
        }

        @Override
        public View createView(Context context, LayoutInflater inflater) {
            llItems = new LinearLayout(context);
            llItems.setOrientation(LinearLayout.HORIZONTAL);
            return llItems;
        }

        @Override
        public void setData(ListItem data) {
            super.setData(data);
            llItems.removeAllViews();
            if (data instanceof ItemRecommendResult.HorizontalListModel && ((ItemRecommendResult.HorizontalListModel) data).getItemList() != null) {
                for (ItemModels.Item item : ((ItemRecommendResult.HorizontalListModel) data).getItemList()) {
                    TextView tvName = new TextView(getContext());
                    tvName.setText(item.getItemName());
                    llItems.addView(tvName);
                }
            }
        }
    }

    public static class GridMoreCell extends BaseRecyclerViewCell<ListItem> {

        public GridMoreCell(Context context) {
            super(context);
        }

        @Override
        public View createView(Context context, LayoutInflater inflater) {
            TextView rlMoreBtn = new TextView(context);
            rlMoreBtn.setId(R.id.rl_more_btn);
            rlMoreBtn.setText(R.string.vip_recommend_more);
            rlMoreBtn.setOnClickListener(v -> click(this, v));
            return rlMoreBtn;
        }
    }

    public static class NoItemCell extends BaseRecyclerViewCell<ListItem> {

        public NoItemCell(Context context) {
            super(context);
        }

        @Override
        public View createView(Context context, LayoutInflater inflater) {
            TextView tvMessage = new TextView(context);
            tvMessage.setText(R.string.vip_recommend_no_item);
            return tvMessage;
        }
    }
}
