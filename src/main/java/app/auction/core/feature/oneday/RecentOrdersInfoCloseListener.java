package app.auction.core.feature.oneday;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the recent-orders info dialog from its close button.
 */
public class RecentOrdersInfoCloseListener implements View.OnClickListener {
    private final Dialog dialog;

    public RecentOrdersInfoCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
