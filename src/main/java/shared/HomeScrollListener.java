package shared;

import android.widget.AbsListView;

import com.ebay.kr.auction.main.fragment.home.HomeFragment;

/**
 * The older home tab's list scroll: the side menu's top button follows the first row shown.
 */
public class HomeScrollListener implements AbsListView.OnScrollListener {
    private final HomeFragment fragment;

    public HomeScrollListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        fragment.updateSideMenuVisibility();
    }
}
