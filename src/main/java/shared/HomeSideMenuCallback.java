package shared;

import android.widget.ListView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.common.AuctionAppSideMenuView;
import com.ebay.kr.auction.main.fragment.home.HomeFragment;

/**
 * The side menu of the older home tab: its top button takes the list to the first row, and the
 * button follows; a reload asks for the home page again.
 */
public class HomeSideMenuCallback implements AuctionAppSideMenuView.SideMenuListener {
    private final HomeFragment fragment;

    public HomeSideMenuCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollToTop() {
        if (fragment.getView() != null) {
            ((ListView) fragment.getView().findViewById(R.id.home_main_listview)).setSelection(0);
        }
        fragment.updateSideMenuVisibility();
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onReload() {
        fragment.requestPrimaryData();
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
