package shared.util.text.builder;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * String building helper used by constant tables, and the small view helpers of the old screens.
 */
public final class CommonUtil {

    private CommonUtil() {
    }

    /**
     * Appends text to the builder and returns the builder's whole content.
     */
    public static String appendToString(StringBuilder builder, String text) {
        return builder.append(text).toString();
    }

    /** A builder that starts with the given text. */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /** Appends each part to the builder in turn and returns the whole content. */
    public static String buildString(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** Sets the text colour of the view from a colour resource. */
    public static void setTextColor(Context context, int colorRes, TextView view) {
        view.setTextColor(context.getResources().getColor(colorRes));
    }

    /** The size in pixels of value in the given TypedValue unit (1 is dp). */
    public static float applyDimension(Context context, int unit, float value) {
        return TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics());
    }
}
