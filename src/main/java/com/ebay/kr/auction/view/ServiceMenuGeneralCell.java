/*
 * Renders one service-menu group as a list cell with a title, an optional item count and a grid of
 * service tiles. setData hides the cell when the group or its item list is missing or empty. It
 * stops early when the base class reports unchanged data, and otherwise fills the header and
 * installs a fresh ServiceItemAdapter on the grid. The adapter inflates tile views and keeps a
 * view holder in each view's tag. It blanks placeholder items and wires each real tile to a
 * ServiceItemClickListener, and the last cell in the list gets extra bottom padding.
 */
package com.ebay.kr.auction.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.serviceMenu.AuctionServiceGroupItemM;
import com.ebay.kr.auction.data.AuctionServiceGroupM;
import com.ebay.kr.base.ui.list.BaseListCell;

import java.util.ArrayList;

import common.BindView;
import common.DisplayUtils;
import common.GatewayGridView;
import support.ServiceItemClickListener;
import common.ViewInjector;

public class ServiceMenuGeneralCell extends BaseListCell<AuctionServiceGroupM> {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSubTitle)
    TextView tvSubTitle;
    @BindView(R.id.gvGeneralServiceList)
    GatewayGridView gvGeneralServiceList;
    @BindView(R.id.llBottomLineHolder)
    LinearLayout llBottomLineHolder;
    @BindView(R.id.llCellRootView)
    LinearLayout llCellRootView;

    public ServiceMenuGeneralCell(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        // Inflated without attaching to this cell, so the returned root is the layout itself and
        // not the cell.
        View doubleDealCellView = inflater.inflate(R.layout.cell_menu_general, this, false);

        // Binds the annotated fields from the inflated layout; without this every view field stays
        // null and setData would fail.
        ViewInjector.inject(this, doubleDealCellView);

        return doubleDealCellView;
    }

    @Override
    public void setData(final AuctionServiceGroupM serviceGroupM) {
        // The base class gets the new data before any check, so even a null group is passed up.
        super.setData(serviceGroupM);
        // A null group, a null list or a list of zero items hides the cell with GONE, so it takes
        // no space in the list.
        if(serviceGroupM == null || serviceGroupM.getAllServiceInfoList() == null || serviceGroupM.getAllServiceInfoList().size() == 0) {
            this.setVisibility(View.GONE);
            return;
        } else {
            // Visibility is restored on every non-empty bind because a reused cell may have been
            // hidden by an earlier empty group.
            this.setVisibility(VISIBLE);
        }

        // This comes after the visibility step, so an unchanged group still becomes visible, but
        // the title, grid and padding keep their previous values.
        if(!isDataChanged())
            return;

        // A null or empty display name falls back to a fixed default title.
        if (!TextUtils.isEmpty(serviceGroupM.getGroupDisplayName())) {
            tvTitle.setText(serviceGroupM.getGroupDisplayName());
        } else {
            tvTitle.setText("옥션 서비스");
        }

        // The list checks always pass here because of the early return above, so only
        // getServiceItemCount decides; a count of 8 shows "(8)", and 0 or less clears the text.
        if(serviceGroupM.getAllServiceInfoList() != null && serviceGroupM.getAllServiceInfoList().size() > 0 && serviceGroupM.getServiceItemCount() > 0) {
            tvSubTitle.setText("(" + serviceGroupM.getServiceItemCount() + ")");
        } else {
            tvSubTitle.setText("");
        }

        // A new adapter is built on each changed bind, replacing the whole grid contents with the
        // group's list.
        gvGeneralServiceList.setAdapter(new ServiceItemAdapter(serviceGroupM.getAllServiceInfoList()));

        // With an adapter count of 5, only position 4 gets the 6dp bottom padding; every other
        // position resets it to zero so a reused cell does not keep it.
        if (getCellPosition() == getListAdapter().getCount() - 1) {
            this.setPadding(0,0,0, DisplayUtils.dpToPixel(getContext(), 6.0F));
        } else {
            this.setPadding(0,0,0,0);
        }
    }


    /**
     * 그리드 뷰 어댑터
     */
    public class ServiceItemAdapter extends BaseAdapter {

        /**
         * The adapter holds the caller's list reference, and setData only constructs it with a
         * non-null, non-empty list.
         */
        private ArrayList<AuctionServiceGroupItemM> items;

        public ServiceItemAdapter(ArrayList<AuctionServiceGroupItemM> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final AuctionServiceGroupItemM item = items.get(position);
            ServiceItemViewHolder viewHolder;
            // convertView is a recycled tile when the grid offers one, so its views must be fully
            // reset below for the new item.
            View layoutView = convertView;
            if (layoutView == null) {
                // New tiles are inflated with the cell's context and are not attached to the
                // parent; the grid adds them itself.
                final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                layoutView = inflater.inflate(R.layout.cell_menu_item, parent, false);

                // The holder caches the four child lookups once per inflated view, and storing it
                // in the tag lets recycled views skip findViewById.
                viewHolder = new ServiceItemViewHolder();
                viewHolder.icon = (ImageView) layoutView.findViewById(R.id.ivIcon);
                viewHolder.name = (TextView) layoutView.findViewById(R.id.tvName);
                viewHolder.newImage = (ImageView) layoutView.findViewById(R.id.ivNew);
                viewHolder.appImage = (ImageView) layoutView.findViewById(R.id.ivApp);
                layoutView.setTag(viewHolder);
            } else {
                viewHolder = (ServiceItemViewHolder) layoutView.getTag();
            }

            // Placeholder items make icon and name INVISIBLE so the tile keeps its grid space,
            // drop both badges with GONE, and clear the click listener so a recycled view from a
            // real item stops responding.
            if(item.isEmptyItem()) {
                viewHolder.icon.setVisibility(View.INVISIBLE);
                viewHolder.name.setVisibility(View.INVISIBLE);
                viewHolder.newImage.setVisibility(View.GONE);
                viewHolder.appImage.setVisibility(View.GONE);
                layoutView.setOnClickListener(null);
            } else {
            // Icon and name are made visible again because a recycled view may come from a
            // placeholder.
            viewHolder.icon.setVisibility(View.VISIBLE);
            viewHolder.name.setVisibility(View.VISIBLE);
            // The old drawable is cleared before loading so a recycled tile does not show the
            // previous item's icon while the new one loads.
            viewHolder.icon.setImageDrawable(null);
            loadImage(item.getDisplayMobileImageUrl(), viewHolder.icon);

                if (!TextUtils.isEmpty(item.getDisplayServiceName())) {
                viewHolder.name.setText(item.getDisplayServiceName());
                } else {
                viewHolder.name.setText("");
                }

                // The check ignores case, so "Y" and "y" show the badge, while null, empty or any
                // other value hides it.
                if (!TextUtils.isEmpty(item.getDisplayNewImageYn()) && TextUtils.equals(item.getDisplayNewImageYn().toUpperCase(), "Y")) {
                viewHolder.newImage.setVisibility(View.VISIBLE);
                } else {
                viewHolder.newImage.setVisibility(View.GONE);
                }

            if (item.isAppService()) {
                viewHolder.appImage.setVisibility(View.VISIBLE);
            } else {
                viewHolder.appImage.setVisibility(View.GONE);
            }

            // The listener receives this adapter and the item for the tile.
            layoutView.setOnClickListener(new ServiceItemClickListener(this, item));
            }

            return layoutView;
        }


        private class ServiceItemViewHolder {
            ImageView icon;
            TextView name;
            ImageView newImage;
            ImageView appImage;
        }
    }
}
