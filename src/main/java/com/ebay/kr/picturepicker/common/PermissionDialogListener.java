/*
 * Handles a dialog button press by mode: mode 0 opens the system app-details settings screen for
 * this app's package and then finishes the activity, and any other mode only finishes it.
 */
package com.ebay.kr.picturepicker.common;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final BaseActivity activity;

    public PermissionDialogListener(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The activity is finished in both branches, so whichever button this listener is bound to
        // always closes the screen; mode 0 starts the settings screen first so it opens as this
        // activity goes away.
        switch (mode) {
            case 0: {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                BaseActivity activity = this.activity;
                activity.startActivity(intent.setData(Uri.parse("package:" + activity.getPackageName())));
                activity.finish();
                break;
            }
            default: {
                this.activity.finish();
                break;
            }
        }
    }
}
