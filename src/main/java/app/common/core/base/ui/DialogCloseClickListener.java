package app.common.core.base.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog whose close button it is set on.
 */
public class DialogCloseClickListener implements View.OnClickListener {
    private final Dialog dialog;

    public DialogCloseClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
