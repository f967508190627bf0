/*
 * Handles the buttons of the PP agreement dialog in settings by updating the fragment's view
 * model.
 */
package com.ebay.kr.auction.settings.ui;

import android.content.DialogInterface;

import payment.settings.PushAgree;

public final class PrivacyDialogClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final SettingsFragment fragment;

    public PrivacyDialogClickListener(SettingsFragment settingsFragment, int i) {
        this.variant = i;
        this.fragment = settingsFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // 0 saves false for the PP agreement. Any other value only marks the PP checkbox as
        // checked in the UI and dismisses the dialog, without saving.
        switch (this.variant) {
            case 0:
                SettingsFragment settingsFragment = this.fragment;
                settingsFragment.getViewModel().saveAgreement(PushAgree.AgreeType.PP, false);
                break;
            default:
                SettingsFragment settingsFragment2 = this.fragment;
                settingsFragment2.getViewModel().updateCheckBoxUi(PushAgree.AgreeType.PP, true);
                dialogInterface.dismiss();
                break;
        }
    }
}
