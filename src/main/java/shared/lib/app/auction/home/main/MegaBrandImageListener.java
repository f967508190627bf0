package shared.lib.app.auction.home.main;

import android.graphics.Bitmap;

import com.ebay.kr.auction.main.fragment.HomeFragment;
import com.ebay.kr.mage.common.ImageLoader;

import java.lang.ref.WeakReference;

/**
 * The mega brand button's background image load: once it is shown the button's animation is played.
 */
public class MegaBrandImageListener implements ImageLoader.ImageLoadListener {
    private final WeakReference<HomeFragment> fragment;

    public MegaBrandImageListener(HomeFragment fragment) {
        this.fragment = new WeakReference<>(fragment);
    }

    @Override
    public void onSuccess(String url, Bitmap bitmap) {
        HomeFragment home = fragment.get();
        if (home != null && home.isAdded()) {
            home.playMegaBrandButtonAnim(true);
        }
    }

    @Override
    public void onFail() {
    }
}
