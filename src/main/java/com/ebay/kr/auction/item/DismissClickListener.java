/*
 * Dialog button listener whose behaviour is chosen by an integer type fixed at construction.
 */
package com.ebay.kr.auction.item;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    // Selects which dialog action this listener performs.
    public final int type;

    public DismissClickListener(int i) {
        this.type = i;
    }

    private final void ignoreClick(DialogInterface dialogInterface, int i) {}

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only type 0 dismisses the dialog; any other type returns without acting, and the index
        // of the clicked button is never read.
        switch (this.type) {
            case 0:
                dialogInterface.dismiss();
                return;
            default:
                return;
        }
    }
}
