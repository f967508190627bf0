package com.ebay.kr.auction.search.v2;

import android.app.Dialog;
import android.view.View;

/**
 * Click handler of a dialog's close button: a click dismisses the dialog it was made for.
 */
public final class DismissClickListener implements View.OnClickListener {
    private final Dialog dialog;
    // The caller's number for the button it is set on.
    public final int type;

    public DismissClickListener(Dialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
