package app.core.modules.auction.vip.detail.returnexchange.view.cell;

import android.content.Context;

import com.ebay.kr.auction.R;
import com.ebay.kr.data.entity.item.itemreturnexchangeinfo.ItemReturnExchangeResultM;

/**
 * The seller's details and the notice about who answers for the item.
 */
public class SellerInfoCell extends SectionInfoCell<ItemReturnExchangeResultM.VipItemReExSellerInfoCellM> {

    public SellerInfoCell(Context context) {
        super(context);
    }

    @Override
    protected String getTitle() {
        return getContext().getString(R.string.vip_seller_info_title);
    }

    @Override
    protected boolean isOpened(ItemReturnExchangeResultM.VipItemReExSellerInfoCellM data) {
        return data.IsOpenedSelleInfo;
    }

    @Override
    protected void setOpened(ItemReturnExchangeResultM.VipItemReExSellerInfoCellM data, boolean opened) {
        data.IsOpenedSelleInfo = opened;
    }

    @Override
    protected void addRows(ItemReturnExchangeResultM.VipItemReExSellerInfoCellM data) {
        addTitleContents(data.SellerInfo);
        addRow(data.SellerInfoNotice);
    }
}
