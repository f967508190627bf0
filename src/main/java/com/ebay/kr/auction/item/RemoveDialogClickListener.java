/*
 * Click listener for the buttons of the message removal dialog, with an integer type choosing
 * between closing the dialog and confirming removal.
 */
package com.ebay.kr.auction.item;

import android.view.View;

public final class RemoveDialogClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int type;
    public final VipQnaMessageRemoveDialog dialog;

    public RemoveDialogClickListener(VipQnaMessageRemoveDialog vipQnaMessageRemoveDialog, int i) {
        this.type = i;
        this.dialog = vipQnaMessageRemoveDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VipQnaMessageRemoveDialog vipQnaMessageRemoveDialog = this.dialog;
        switch (this.type) {
            case 0:
                // Type 0 dismisses only while the dialog is showing, so a tap after it has closed
                // does nothing.
                if (vipQnaMessageRemoveDialog.isShowing()) {
                    vipQnaMessageRemoveDialog.dismiss();
                }
                return;
            default:
                // Every type other than 0 runs the dialog's own onRemove handling.
                vipQnaMessageRemoveDialog.onRemove();
                return;
        }
    }
}
