package app.core.modules.auction.vip.detail.returnexchange.view.cell;

import android.content.Context;
import android.text.TextUtils;

import com.ebay.kr.auction.R;
import com.ebay.kr.data.entity.item.itemreturnexchangeinfo.ItemReturnExchangeResultM;

import java.util.ArrayList;

/**
 * The return and exchange terms: fees, then the times a return is taken and the reasons it is not.
 */
public class ReturnExchangeInfoCell extends SectionInfoCell<ItemReturnExchangeResultM.VipItemReExReturnExchangeInfoCellM> {

    public ReturnExchangeInfoCell(Context context) {
        super(context);
    }

    @Override
    protected String getTitle() {
        return getContext().getString(R.string.vip_return_exchange_info_title);
    }

    @Override
    protected boolean isOpened(ItemReturnExchangeResultM.VipItemReExReturnExchangeInfoCellM data) {
        return data.IsOpenedReturnExchangeInfo;
    }

    @Override
    protected void setOpened(ItemReturnExchangeResultM.VipItemReExReturnExchangeInfoCellM data, boolean opened) {
        data.IsOpenedReturnExchangeInfo = opened;
    }

    @Override
    protected void addRows(ItemReturnExchangeResultM.VipItemReExReturnExchangeInfoCellM data) {
        addTitleContents(data.ReturnExchangeInfo);
        addLines(data.ReturnExchangeAvailableTime);
        addLines(data.ReturnExchangeUnAvailableReason);
    }

    private void addLines(ArrayList<ArrayList<String>> lines) {
        if (lines == null) {
            return;
        }
        for (ArrayList<String> line : lines) {
            if (line != null) {
                addRow(TextUtils.join(" ", line));
            }
        }
    }
}
