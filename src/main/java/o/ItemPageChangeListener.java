package o;

import androidx.viewpager.widget.ViewPager;

import com.ebay.kr.auction.ui.views.activity.item.ItemActivityV2;

/**
 * A tab of the old item page shown: the side menu then serves that tab (its listeners are keyed by
 * the tab's page), and the description page, if open, is closed.
 */
public class ItemPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    private final ItemActivityV2 activity;

    public ItemPageChangeListener(ItemActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        if (activity.isWebShown) {
            activity.slideWebView(false, null);
        }
        if (activity.findSideMenuView() != null) {
            activity.findSideMenuView().setCurrentListener(position);
            activity.findSideMenuView().notifyResume();
        }
    }
}
