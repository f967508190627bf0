package app.core.modules.auction.vip.detail.returnexchange.view.cell;

import android.content.Context;

import com.ebay.kr.auction.R;
import com.ebay.kr.data.entity.item.itemreturnexchangeinfo.ItemReturnExchangeResultM;

/**
 * The precautions for a return or exchange, one row each.
 */
public class PrecautionInfoCell extends SectionInfoCell<ItemReturnExchangeResultM.VipItemReExPrecautionInfoCellM> {

    public PrecautionInfoCell(Context context) {
        super(context);
    }

    @Override
    protected String getTitle() {
        return getContext().getString(R.string.vip_precaution_info_title);
    }

    @Override
    protected boolean isOpened(ItemReturnExchangeResultM.VipItemReExPrecautionInfoCellM data) {
        return data.IsOpenedPrecautionInfo;
    }

    @Override
    protected void setOpened(ItemReturnExchangeResultM.VipItemReExPrecautionInfoCellM data, boolean opened) {
        data.IsOpenedPrecautionInfo = opened;
    }

    @Override
    protected void addRows(ItemReturnExchangeResultM.VipItemReExPrecautionInfoCellM data) {
        if (data.ReturnExchangePrecautions != null) {
            for (String precaution : data.ReturnExchangePrecautions) {
                addRow(precaution);
            }
        }
    }
}
