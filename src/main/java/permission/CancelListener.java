/*
 * Cancel listener shared by two dialogs, with kind choosing what happens when the dialog is
 * cancelled. Kind 0 hands the dialog to an optional callback, and every other kind resets the
 * push-agreement checkbox in settings.
 */
package permission;

import android.content.DialogInterface;

import com.ebay.kr.auction.settings.ui.SettingsFragment;

import kotlin.jvm.functions.Function1;

import payment.settings.PushAgree;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object param;

    public CancelListener(Object obj, int kind) {
        this.kind = kind;
        this.param = obj;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        Object obj = this.param;
        switch (this.kind) {
            case 0:
                PermissionDialogHelper permissionDialogHelper = PermissionDialogHelper.INSTANCE;
                // Kind 0 expects param to be a one-argument function or null. When it is null,
                // cancelling does nothing.
                Function1 function1 = (Function1) obj;
                if (function1 != null) {
                    function1.invoke(dialogInterface);
                    return;
                }
                return;
            // Cancelling the dialog puts the PP push box back to checked, as its Cancel button does;
            // a null param throws here.
            default:
                SettingsFragment.Companion companion = SettingsFragment.Companion;
                ((SettingsFragment) obj).getViewModel().updateCheckBoxUi(PushAgree.AgreeType.PP, true);
                return;
        }
    }
}
