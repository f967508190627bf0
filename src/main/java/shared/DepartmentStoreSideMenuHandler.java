package shared;

import android.view.View;

import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.common.AuctionAppSideMenuView;
import com.ebay.kr.auction.main.fragment.departmentstore.DepartmentStoreFragment;

/**
 * The side menu of the older department-store tab: its scroll-top button takes the list to the
 * first row, and the button hides.
 */
public class DepartmentStoreSideMenuHandler implements AuctionAppSideMenuView.SideMenuListener {
    private final DepartmentStoreFragment fragment;

    public DepartmentStoreSideMenuHandler(DepartmentStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollToTop() {
        if (DepartmentStoreFragment.getListView(fragment) != null) {
            DepartmentStoreFragment.getListView(fragment).setSelection(0);
        }
        AuctionBaseActivity activity = fragment.getBaseActivity();
        if (activity != null && activity.findSideMenuView() != null && activity.findSideMenuView().getScrollTopBtn() != null) {
            activity.findSideMenuView().getScrollTopBtn().setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onReload() {
    }

    @Override
    public void onLoginSuccess() {
    }

    @Override
    public void onSignOut() {
    }

    @Override
    public void onLoginChanged() {
    }
}
