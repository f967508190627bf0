package shared.lib.app.auction.home.main;

import com.ebay.kr.auction.main.fragment.HomeFragment;

import java.lang.ref.WeakReference;

/**
 * Posted on the mega brand button after the load delay: shows the button, animated, once its
 * images are ready.
 */
public class MegaBrandAnimRunnable implements Runnable {
    private final WeakReference<HomeFragment> fragment;

    public MegaBrandAnimRunnable(HomeFragment fragment) {
        this.fragment = new WeakReference<>(fragment);
    }

    @Override
    public void run() {
        HomeFragment home = fragment.get();
        if (home != null && home.isAdded()) {
            home.updateMegaBrandButton();
        }
    }
}
