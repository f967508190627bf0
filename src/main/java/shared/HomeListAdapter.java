package shared;

import android.content.Context;

import com.ebay.kr.auction.data.LoadFailureM;
import com.ebay.kr.auction.data.MobileMainBanner;
import com.ebay.kr.auction.data.allkill.AllKillBundleDealBannerM;
import com.ebay.kr.auction.data.allkill.AllKillItemDealM;
import com.ebay.kr.auction.main.view.LoadFailureCell;
import com.ebay.kr.auction.main.view.allkill.AllKillAdBannerCell;
import com.ebay.kr.auction.main.view.allkill.AllKillBundleDealCell;
import com.ebay.kr.auction.main.view.allkill.AllKillListItemCell;
import com.ebay.kr.auction.main.view.home.HomeAllKillHeaderCell;
import com.ebay.kr.auction.main.view.home.HomeBannerCell;
import com.ebay.kr.auction.main.view.home.HomeGatewayCell;
import com.ebay.kr.base.ui.list.BaseListAdapter;

import app.list.base.ListItem;

/**
 * The older home tab's list: its rows are the home and all-kill list cells, by the view type the
 * home page gives each row (0 the empty message, 1 the banners, 2 the service gateway, 3 the
 * all-kill categories, 4 a bundle deal, 5 a grid deal, 6 a deal, 7 an ad banner); a row of
 * another type is an empty line.
 */
public class HomeListAdapter extends BaseListAdapter<ListItem> {
    private static final int VIEW_TYPE_COUNT = 9;

    public HomeListAdapter(Context context) {
        super(context);
    }

    @Override
    public void initialize() {
        // Registered in view-type order, so a row's view type is its cell's index.
        addItemObjectType(LoadFailureM.class, LoadFailureCell.class);
        addItemObjectType(ListItem.class, HomeBannerCell.class);
        addItemObjectType(ListItem.class, HomeGatewayCell.class);
        addItemObjectType(ListItem.class, HomeAllKillHeaderCell.class);
        addItemObjectType(AllKillBundleDealBannerM.class, AllKillBundleDealCell.class);
        // The wide deal cell's layout is a literal of another numbering, so a grid deal is a list deal row.
        addItemObjectType(AllKillItemDealM.class, AllKillListItemCell.class);
        addItemObjectType(AllKillItemDealM.class, AllKillListItemCell.class);
        addItemObjectType(MobileMainBanner.class, AllKillAdBannerCell.class);
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        ListItem item = getItem(position);
        return item == null ? 0 : Math.max(0, Math.min(item.getViewTypeId(), VIEW_TYPE_COUNT - 1));
    }
}
