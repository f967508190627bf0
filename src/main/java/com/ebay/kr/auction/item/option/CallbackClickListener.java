/*
 * Dialog button listener that runs an optional Kotlin callback when a button is clicked.
 */
package com.ebay.kr.auction.item.option;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class CallbackClickListener implements DialogInterface.OnClickListener {
    // Selects which dialog button this listener was created for.
    public final int type;
    public final Function0 callback;

    public CallbackClickListener(Function0 function0, int i) {
        this.type = i;
        this.callback = function0;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Function0 function0 = this.callback;
        switch (this.type) {
            // Type 0 and every other type invoke the callback in the same way; a null callback
            // turns the click into a no-op, and the button index argument is never read.
            case 0:
                if (function0 != null) {
                    function0.invoke();
                }
                return;
            default:
                if (function0 != null) {
                    function0.invoke();
                }
                return;
        }
    }
}
