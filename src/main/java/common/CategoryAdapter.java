package common;

import android.content.Context;

import com.ebay.kr.auction.data.department.DepartmentStoreCategory;
import com.ebay.kr.auction.main.view.departmentstore.DepartmentStoreCategoryItemCell;
import com.ebay.kr.base.ui.list.BaseListAdapter;

/**
 * The department store's category strip: one category cell per category.
 */
public class CategoryAdapter extends BaseListAdapter<DepartmentStoreCategory> {

    public CategoryAdapter(Context context) {
        super(context, true);
    }

    @Override
    public void initialize() {
        addItemObjectType(DepartmentStoreCategory.class, DepartmentStoreCategoryItemCell.class);
    }
}
