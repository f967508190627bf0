/*
 * Click handler shared by the two Smile Pay dialog buttons. The action id picks between closing
 * the dialog and opening registration, and both paths first check that the dialog is still
 * showing.
 */
package com.ebay.kr.auction.ui.views.component.item;

import android.view.View;

public final class VipSmilePayDialogClickListener implements View.OnClickListener {
    // 0 closes the dialog, any other value opens the registration page
    public final int actionId;
    public final VipSmilePayDialog dialog;

    public VipSmilePayDialogClickListener(VipSmilePayDialog vipSmilePayDialog, int i) {
        this.actionId = i;
        this.dialog = vipSmilePayDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VipSmilePayDialog vipSmilePayDialog = this.dialog;
        switch (this.actionId) {
            case 0:
                int i = VipSmilePayDialog.DEFAULT_VALUE;
                // Dismissing only while showing means a repeated tap after closing does nothing.
                if (vipSmilePayDialog.isShowing()) {
                    vipSmilePayDialog.dismiss();
                    return;
                }
                return;
            default:
                VipSmilePayDialog.openRegistrationPage(vipSmilePayDialog);
                return;
        }
    }
}
