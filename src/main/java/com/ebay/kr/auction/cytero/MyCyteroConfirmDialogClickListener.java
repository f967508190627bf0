/*
 * Closes a MyCyteroConfirmDialog on click in one of two ways, picked by the action code set at
 * construction. Code 0 dismisses it plainly, and any other code goes through dismissWithListener.
 */
package com.ebay.kr.auction.cytero;

import android.view.View;

public final class MyCyteroConfirmDialogClickListener implements View.OnClickListener {
    public final int actionType;
    public final MyCyteroConfirmDialog dialog;

    public MyCyteroConfirmDialogClickListener(MyCyteroConfirmDialog myCyteroConfirmDialog, int actionType) {
        this.actionType = actionType;
        this.dialog = myCyteroConfirmDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MyCyteroConfirmDialog myCyteroConfirmDialog = this.dialog;
        switch (this.actionType) {
            case 0:
                int stable = MyCyteroConfirmDialog.$stable;
                // The isShowing check makes a tap on a dialog that is already closed do nothing
                // instead of calling dismiss again.
                if (myCyteroConfirmDialog.isShowing()) {
                    myCyteroConfirmDialog.dismiss();
                    return;
                }
                return;
            default:
                MyCyteroConfirmDialog.dismissWithListener(myCyteroConfirmDialog);
                return;
        }
    }
}
