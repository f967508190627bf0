package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Image helpers for the legacy data classes.
 */
public final class UIUtil {

    private UIUtil() {
    }

    /**
     * Downloads the image at url and decodes it; null when it can't be read. Blocks the caller.
     */
    public static Bitmap getDrawable(Context context, String url) {
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
