package shared.util.text.builder;

/**
 * String building helper used by constant tables.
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
}
