package common;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.data.department.DepartmentStoreDealDataM;
import com.ebay.kr.auction.main.view.departmentstore.DepartmentStoreItemCell;

/**
 * A tap on a department-store item: tracked under the deal's area code, then the item's page
 * opens.
 */
public class DepartmentStoreItemClickListener implements View.OnClickListener {
    private final DepartmentStoreItemCell cell;
    private final DepartmentStoreDealDataM data;

    public DepartmentStoreItemClickListener(DepartmentStoreItemCell cell, DepartmentStoreDealDataM data) {
        this.cell = cell;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        if (data == null || data.Item == null || TextUtils.isEmpty(data.Item.ItemNo)) {
            return;
        }
        Context context = v.getContext();
        if (data.AreaCode != null && !TextUtils.isEmpty(data.AreaCode.AreaCode) && context instanceof AuctionBaseActivity) {
            TrackingManager.getInstance().track(((AuctionBaseActivity) context).getPageName(), "click",
                    data.AreaCode.AreaCode, data.AreaCode.Atype, data.AreaCode.Avalue);
        }
        DepartmentStoreItemCell.launchItemActivity(cell, data.Item.ItemNo);
    }
}
