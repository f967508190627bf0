package common;

import com.ebay.kr.auction.main.fragment.allkill.CornerAllKillFragment;

/**
 * The older all-kill page's tab listener.
 */
public class AllKillTabListener implements TabHelper.Listener {
    private final CornerAllKillFragment fragment;

    public AllKillTabListener(CornerAllKillFragment fragment) {
        this.fragment = fragment;
    }
}
