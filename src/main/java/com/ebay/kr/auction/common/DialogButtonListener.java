package com.ebay.kr.auction.common;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The button of a notice dialog shown over an otherwise empty screen: it closes the dialog and the
 * screen under it. The type tells the caller's dialogs apart; every type closes the same way.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {

    private final Activity activity;
    private final int type;

    public DialogButtonListener(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
