package app.auction.core.feature.oneday;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the delivery time-table dialog whose close button it is set on.
 */
public class DeliveryTimeTableCloseListener implements View.OnClickListener {
    private final Dialog dialog;

    public DeliveryTimeTableCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
