package app.shared.core.feature.smiledelivery;

import android.content.DialogInterface;

/**
 * Dialog button listeners shared by the old smile-delivery screens.
 */
public final class DialogListeners {
    /**
     * Closes the dialog and does nothing else.
     */
    public static final DialogInterface.OnClickListener CANCEL_LISTENER = (dialog, which) -> dialog.dismiss();

    private DialogListeners() {
    }
}
