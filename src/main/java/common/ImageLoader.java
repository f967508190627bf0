package common;

import android.widget.ImageView;

/**
 * Image loading of the old list cells: shows the image at a URL in a view, through the app's
 * image loader.
 */
public final class ImageLoader {
    private static final ImageLoader instance = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return instance;
    }

    public void display(String url, ImageView view) {
        if (url == null || url.isEmpty() || view == null) {
            return;
        }
        com.ebay.kr.mage.common.ImageLoader.INSTANCE.displayImageSimple(view.getContext(), url, view);
    }

    /** Shows the image at a URL in a view, with the given caches. */
    public void displayImage(String url, ImageView view, ImageOptions options) {
        if (url == null || url.isEmpty() || view == null) {
            return;
        }
        com.ebay.kr.mage.common.ImageLoader.INSTANCE.displayImage(view.getContext(), null, url, view, options.glideOptions, null, 0);
    }
}
