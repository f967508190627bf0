package app.shared.core.feature.oneday;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog whose close button it is set on.
 */
public class DialogCloseListener implements View.OnClickListener {
    private final Dialog dialog;

    public DialogCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
