/*
 * Click listener for the buttons of the write type selection dialog; the integer type chooses
 * between confirm, cancel and a type button action.
 */
package com.ebay.kr.auction.item;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.mage.common.extension.ContextExtensionsKt;

public final class WriteTypeClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int type;
    public final VipQnAWriteTypeSelectDialog dialog;

    public WriteTypeClickListener(VipQnAWriteTypeSelectDialog vipQnAWriteTypeSelectDialog, int i) {
        this.type = i;
        this.dialog = vipQnAWriteTypeSelectDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VipQnAWriteTypeSelectDialog vipQnAWriteTypeSelectDialog = this.dialog;
        switch (this.type) {
            case 0:
                vipQnAWriteTypeSelectDialog.onConfirm();
                return;
            case 1:
                // Cancelling closes the dialog and the talk screen behind it.
                if (vipQnAWriteTypeSelectDialog.isShowing()) {
                    // When the dialog is not showing, a cancel tap does nothing at all, including
                    // not finishing the activity.
                    vipQnAWriteTypeSelectDialog.dismiss();
                    // The dialog's context is resolved to its activity, and only a
                    // VipQnATalkActivity is finished, so the dialog simply closes when used from
                    // any other screen.
                    AppCompatActivity activity = ContextExtensionsKt.findActivity(vipQnAWriteTypeSelectDialog.getContext());
                    AuctionBaseActivity talkActivity;
                    if (activity instanceof VipQnATalkActivity) {
                        talkActivity = (VipQnATalkActivity) activity;
                    } else {
                        talkActivity = null;
                    }
                    if (talkActivity != null) {
                        talkActivity.finish();
                    }
                }
                return;
            default:
                // Any type other than 0 and 1 passes the clicked view on to onTypeButtonClick, so
                // that handler receives the type button that was tapped.
                vipQnAWriteTypeSelectDialog.onTypeButtonClick(view);
                return;
        }
    }
}
