package common;

import android.content.Context;

import com.ebay.kr.auction.data.allkill.AllKillItemDealM;
import com.ebay.kr.auction.main.view.allkill.AllKillListItemCell;
import com.ebay.kr.base.ui.list.BaseListAdapter;

/**
 * A list of all-kill item deals, each in the item deal cell.
 */
public class DealAdapter extends BaseListAdapter<AllKillItemDealM> {

    public DealAdapter(Context context) {
        super(context);
    }

    @Override
    public void initialize() {
        addItemObjectType(AllKillItemDealM.class, AllKillListItemCell.class);
    }
}
