package common;

import android.widget.ImageView;

/**
 * Plays an animated GIF from its address in the old cells' GIF views, through the app's image
 * loader (which animates GIF images).
 */
public final class GifImageLoader {
    private static final GifImageLoader INSTANCE = new GifImageLoader();

    private GifImageLoader() {
    }

    public static GifImageLoader getInstance() {
        return INSTANCE;
    }

    public void load(String url, ImageView view) {
        com.ebay.kr.mage.common.ImageLoader.INSTANCE.displayImageSimple(view.getContext(), url, view);
    }
}
