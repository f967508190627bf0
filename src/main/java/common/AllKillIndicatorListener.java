package common;

import com.ebay.kr.auction.main.fragment.allkill.CornerAllKillFragment;
import com.ebay.kr.auction.main.widget.CornerAllKillTabIndicator;

/**
 * A sub-category chosen in the older all-kill corner's tab strip: the page loads that category.
 */
public class AllKillIndicatorListener implements CornerAllKillTabIndicator.CategorySelectListener {
    private final CornerAllKillFragment fragment;

    public AllKillIndicatorListener(CornerAllKillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCategorySelected(String code) {
        CornerAllKillFragment.getParameters(fragment).categoryCode = code;
        fragment.loadMainDeals();
    }
}
