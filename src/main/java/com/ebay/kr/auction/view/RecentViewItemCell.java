/*
 * Shows one recently viewed item (image, title, price) as a list cell and opens the item page when
 * the container is tapped. The container's click reaches this class's onClick through its
 * @BindView click binding. The remove icon is registered with the base cell's click handling
 * instead. setData hides the cell for null data and otherwise fills or clears every field, so a
 * reused cell shows nothing stale.
 */
package com.ebay.kr.auction.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.GNBRecentViewItem;
import com.ebay.kr.auction.vip.original.VipActivity;
import com.ebay.kr.base.ui.list.BaseListCell;

import common.BindView;
import common.ViewInjector;

public class RecentViewItemCell extends BaseListCell<GNBRecentViewItem> implements View.OnClickListener {

    @BindView(id = R.id.rl_recent_item_container, click = "this")
    private RelativeLayout rlRecentItemContainer;

    @BindView(id = R.id.iv_item_image)
    private ImageView ivItemImage;
    @BindView(id = R.id.tv_item_name)
    private TextView tvItemName;
    @BindView(id = R.id.tv_item_price)
    private TextView tvItemPrice;
    @BindView(id = R.id.iv_remove_item)
    private ImageView ivRemoveItem;

    public RecentViewItemCell(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        // Inflated against this cell with attachToRoot false, so the XML root's layout params
        // apply without attaching the view here.
        View convertView = inflater.inflate(R.layout.widget_recently_view_item, this, false);
        ViewInjector.inject(this, convertView);
        registerClickView(ivRemoveItem);
        return convertView;
    }

    @Override
    public void setData(GNBRecentViewItem data) {
        super.setData(data);

        if (data == null) {
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(data.ImageUrl)) {
                loadImage(data.ImageUrl, ivItemImage);
            } else {
                ivItemImage.setImageDrawable(null);
            }

            if (!TextUtils.isEmpty(data.ItemTitle)) {
                tvItemName.setText(data.ItemTitle);
            } else {
                tvItemName.setText("");
            }

            if (!TextUtils.isEmpty(data.PriceTxt)) {
                // The price text gets the won suffix "원" appended; for example "12,000" shows as
                // "12,000원".
                tvItemPrice.setText(data.PriceTxt + "원");
            } else {
                tvItemPrice.setText("");
            }
        }

        return;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_recent_item_container) {
            openItemDetail();
        }
    }

    /**
     * Opens nothing unless the bound item has a non-empty ItemNo. The intent passes the number
     * with fixed values for bFromAnotherApp (true) and ITEMPOS (0).
     */
    private void openItemDetail() {
        if (getData() != null && !TextUtils.isEmpty(getData().ItemNo)) {
            Intent intent = new Intent(getContext(), VipActivity.class);
            intent.putExtra("ITEMNO", getData().ItemNo);
            intent.putExtra("bFromAnotherApp", true);
            intent.putExtra("ITEMPOS", 0);
            getContext().startActivity(intent);
        }
    }
}
