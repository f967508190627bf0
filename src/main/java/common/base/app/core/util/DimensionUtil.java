package common.base.app.core.util;

import android.content.Context;

/**
 * Sizes of the device's display.
 */
public final class DimensionUtil {

    private DimensionUtil() {
    }

    /** The display's width in pixels. */
    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
