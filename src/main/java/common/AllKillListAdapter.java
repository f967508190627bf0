package common;

import android.content.Context;

import com.ebay.kr.auction.data.LoadFailureM;
import com.ebay.kr.auction.data.allkill.AllKillBandBannerM;
import com.ebay.kr.auction.data.allkill.AllKillBundleDealBannerM;
import com.ebay.kr.auction.data.allkill.AllKillSortingViewM;
import com.ebay.kr.auction.main.view.LoadFailureCell;
import com.ebay.kr.auction.main.view.allkill.AllKillBandBannerCell;
import com.ebay.kr.auction.main.view.allkill.AllKillBundleDealCell;
import com.ebay.kr.auction.main.view.allkill.AllKillListItemCell;
import com.ebay.kr.auction.main.view.allkill.AllKillSortOptionCell;
import com.ebay.kr.base.ui.list.BaseListAdapter;
import com.ebay.kr.base.ui.list.BaseListCell;

import app.list.base.ListItem;
import app.ui.core.feature.allkill.data.model.AllKillItem;

/**
 * The older all-kill corner page's list, one cell per row class of the list data: the empty
 * message, the band banner, the sort bar, the item deals and the bundle-deal banners; the footer
 * and any other row is a blank row.
 */
public class AllKillListAdapter extends BaseListAdapter<ListItem> {

    public AllKillListAdapter(Context context) {
        super(context);
    }

    @Override
    public void initialize() {
        addItemObjectType(ListItem.class, BlankCell.class);
        addItemObjectType(LoadFailureM.class, LoadFailureCell.class);
        addItemObjectType(AllKillBandBannerM.class, AllKillBandBannerCell.class);
        addItemObjectType(AllKillSortingViewM.class, AllKillSortOptionCell.class);
        addItemObjectType(AllKillItem.class, AllKillListItemCell.class);
        addItemObjectType(AllKillBundleDealBannerM.class, AllKillBundleDealCell.class);
    }

    /** A row with nothing to show. */
    public static class BlankCell extends BaseListCell<ListItem> {
        public BlankCell(Context context) {
            super(context);
        }
    }
}
