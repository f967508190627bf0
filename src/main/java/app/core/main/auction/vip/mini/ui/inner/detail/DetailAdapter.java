package app.core.main.auction.vip.mini.ui.inner.detail;

import android.content.Context;

import com.ebay.kr.base.ui.list.BaseRecyclerViewAdapter;
import com.ebay.kr.data.entity.item.itemdetailinfo.VipItemDetailWebViewCellM;

import app.list.base.ListItem;

/**
 * The compact item page's detail list: the item's detail page, then the closing footer, which
 * shows nothing (the default cell).
 */
public class DetailAdapter extends BaseRecyclerViewAdapter<ListItem> {

	public DetailAdapter(Context context) {
		super(context);
	}

	@Override
	public void initialize() {
		addItemObjectType(VipItemDetailWebViewCellM.class, DetailWebViewCell.class);
	}
}
