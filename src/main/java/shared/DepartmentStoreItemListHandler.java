package shared;

import android.view.View;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.department.DepartmentStoreDealDataM;
import com.ebay.kr.auction.main.fragment.departmentstore.DepartmentStoreFragment;
import com.ebay.kr.base.ui.list.BaseListAdapter;
import com.ebay.kr.base.ui.list.BaseListCell;

/**
 * Taps the older department-store tab's deal cells hand to their list: the like button adds the
 * deal's item to the member's wish list.
 */
public class DepartmentStoreItemListHandler implements BaseListAdapter.OnListCellClickDelegate {
    private final DepartmentStoreFragment fragment;

    public DepartmentStoreItemListHandler(DepartmentStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCellClick(View view, BaseListCell cell) {
        if (view.getId() == R.id.ibtn_like_item && cell.getData() instanceof DepartmentStoreDealDataM) {
            fragment.onItemAction(view, ((DepartmentStoreDealDataM) cell.getData()).Item);
        }
    }
}
