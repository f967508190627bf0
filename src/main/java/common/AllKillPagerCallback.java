package common;

import com.ebay.kr.auction.main.activity.allkill.CornerAllKillActivity;
import com.ebay.kr.auction.main.fragment.allkill.CornerAllKillFragment;

/**
 * The older all-kill corner's call to a page (its go-top): the page's list goes back to the top.
 */
public class AllKillPagerCallback implements CornerAllKillActivity.RefreshCallback {
    private final CornerAllKillFragment fragment;

    public AllKillPagerCallback(CornerAllKillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.scrollListToTop();
    }
}
