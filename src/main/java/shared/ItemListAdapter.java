package shared;

import android.content.Context;

import com.ebay.kr.auction.data.GatewayInfoM;
import com.ebay.kr.auction.data.LoadFailureM;
import com.ebay.kr.auction.data.department.DepartmentStoreDealDataM;
import com.ebay.kr.auction.main.view.LoadFailureCell;
import com.ebay.kr.auction.main.view.departmentstore.DepartmentStoreBannerCell;
import com.ebay.kr.auction.main.view.departmentstore.DepartmentStoreBottomCategoryCell;
import com.ebay.kr.auction.main.view.departmentstore.DepartmentStoreCategoryCell;
import com.ebay.kr.auction.main.view.departmentstore.DepartmentStoreGatewayCell;
import com.ebay.kr.auction.main.view.departmentstore.DepartmentStoreItemCell;
import com.ebay.kr.base.ui.list.BaseListAdapter;

import app.list.base.ListItem;

/**
 * The older department-store tab's list: its rows are the department-store list cells, by the view
 * type the tab's result gives each row (0 the empty message, 1 the banners, 2 the gateway, 3 the
 * category strip, 4 a deal, 5 the category grid); a row of another type is an empty line.
 */
public class ItemListAdapter extends BaseListAdapter<ListItem> {
    private static final int VIEW_TYPE_COUNT = 7;

    public ItemListAdapter(Context context) {
        super(context);
    }

    @Override
    public void initialize() {
        // Registered in view-type order, so a row's view type is its cell's index.
        addItemObjectType(LoadFailureM.class, LoadFailureCell.class);
        addItemObjectType(ListItem.class, DepartmentStoreBannerCell.class);
        addItemObjectType(GatewayInfoM.class, DepartmentStoreGatewayCell.class);
        addItemObjectType(ListItem.class, DepartmentStoreCategoryCell.class);
        addItemObjectType(DepartmentStoreDealDataM.class, DepartmentStoreItemCell.class);
        addItemObjectType(ListItem.class, DepartmentStoreBottomCategoryCell.class);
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
