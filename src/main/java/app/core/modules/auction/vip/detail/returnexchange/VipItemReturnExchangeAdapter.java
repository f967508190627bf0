package app.core.modules.auction.vip.detail.returnexchange;

import android.content.Context;

import com.ebay.kr.base.ui.list.BaseRecyclerViewAdapter;
import com.ebay.kr.data.entity.item.itemreturnexchangeinfo.ItemReturnExchangeResultM;

import app.core.modules.auction.vip.detail.returnexchange.view.cell.PrecautionInfoCell;
import app.core.modules.auction.vip.detail.returnexchange.view.cell.ReturnExchangeInfoCell;
import app.core.modules.auction.vip.detail.returnexchange.view.cell.SellerInfoCell;
import app.core.modules.auction.vip.detail.returnexchange.view.cell.SellerShopInfoCell;

import item.FilterItem;

/**
 * The old return/exchange tab's list: one cell for each view type of ItemReturnExchangeResultM; the
 * footer carries no data and takes the default cell.
 */
public class VipItemReturnExchangeAdapter extends BaseRecyclerViewAdapter<FilterItem> {

    public VipItemReturnExchangeAdapter(Context context) {
        super(context);
    }

    @Override
    public void initialize() {
        registerItemViewType(ItemReturnExchangeResultM.SELLER_SHOP_INFO_CELL, SellerShopInfoCell.class);
        registerItemViewType(ItemReturnExchangeResultM.RETURN_EXCHANGE_INFO_CELL, ReturnExchangeInfoCell.class);
        registerItemViewType(ItemReturnExchangeResultM.SELLER_INFO_CELL, SellerInfoCell.class);
        registerItemViewType(ItemReturnExchangeResultM.PRECAUTION_INFO_CELL, PrecautionInfoCell.class);
    }
}
