package shared;

import android.widget.AbsListView;

import com.ebay.kr.auction.main.fragment.departmentstore.DepartmentStoreFragment;

/**
 * The older department-store tab's list scroll: the side menu's button follows the first row shown.
 */
public class DepartmentStoreScrollHandler implements AbsListView.OnScrollListener {
    private final DepartmentStoreFragment fragment;

    public DepartmentStoreScrollHandler(DepartmentStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        DepartmentStoreFragment.setFirstVisiblePosition(fragment, firstVisibleItem);
        DepartmentStoreFragment.callUpdateSideMenuVisibility(fragment);
    }
}
