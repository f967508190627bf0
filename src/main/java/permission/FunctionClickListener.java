/*
 * Passes a dialog button click on to an optional two-argument callback, giving it the dialog and
 * the clicked button index. Both kind branches do the same thing, so kind does not change the
 * behaviour.
 */
package permission;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function2;

public final class FunctionClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Function2 param;

    public FunctionClickListener(Function2 function2, int kind) {
        this.kind = kind;
        this.param = function2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        Function2 function2 = this.param;
        switch (this.kind) {
            case 0:
                PermissionDialogHelper permissionDialogHelper = PermissionDialogHelper.INSTANCE;
                if (function2 != null) {
                    // The index is boxed before the call. For example, a positive-button click
                    // arrives as Integer -1, since DialogInterface.BUTTON_POSITIVE is -1.
                    function2.invoke(dialogInterface, Integer.valueOf(which));
                    return;
                }
                return;
            default:
                PermissionDialogHelper permissionDialogHelper2 = PermissionDialogHelper.INSTANCE;
                if (function2 != null) {
                    function2.invoke(dialogInterface, Integer.valueOf(which));
                    return;
                }
                return;
        }
    }
}
