/*
 * Dialog button listener that cancels the dialog whichever button was pressed.
 */
package com.ebay.kr.auction.common;

import android.content.DialogInterface;

class CancelOnClickListener implements DialogInterface.OnClickListener {
    public CancelOnClickListener() {}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
