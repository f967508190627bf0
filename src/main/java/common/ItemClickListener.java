package common;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.data.allkill.AllKillItemDealM;
import com.ebay.kr.auction.main.view.allkill.AllKillWideItemCell;

/**
 * A tap on a wide all-kill deal: tracked under the deal's area code, then the item's page opens.
 */
public class ItemClickListener implements View.OnClickListener {
    private final AllKillWideItemCell cell;
    private final AllKillItemDealM data;

    public ItemClickListener(AllKillWideItemCell cell, AllKillItemDealM data) {
        this.cell = cell;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        if (data == null || TextUtils.isEmpty(data.ItemNo)) {
            return;
        }
        Context context = v.getContext();
        if (data.AreaCode != null && !TextUtils.isEmpty(data.AreaCode.AreaCode) && context instanceof AuctionBaseActivity) {
            TrackingManager.getInstance().track(((AuctionBaseActivity) context).getPageName(), "click",
                    data.AreaCode.AreaCode, data.AreaCode.Atype, data.AreaCode.Avalue);
        }
        cell.openItemDetail(data.ItemNo);
    }
}
