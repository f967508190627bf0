package common;

import android.content.Context;

/**
 * The older all-kill page's tab helper: holds the page's tab listener.
 */
public class TabHelper {

    /** Told of the page's tab changes. */
    public interface Listener {
    }

    private final Context context;
    private Listener listener;

    public TabHelper(Context context) {
        this.context = context;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
