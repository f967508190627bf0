/*
 * Key listener for a dialog tied to a JavaScript result. The back key cancels the pending JsResult
 * and returns false so the dialog handles back itself; every other key is consumed without
 * touching the result. The three type branches differ only in null handling.
 */
package com.ebay.kr.auction.common;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.webkit.JsResult;

public final class JsResultKeyListener implements DialogInterface.OnKeyListener {

    // 0: WebBrowserActivity, 1: ItemOrderActivity, 그 외: GroupItemDetailFragment
    public final int type;

    public final JsResult jsResult;

    public JsResultKeyListener(JsResult jsResult, int type) {
        this.type = type;
        this.jsResult = jsResult;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        boolean consumed = true;
        JsResult jsResult = this.jsResult;
        switch (this.type) {
            case 0:
                // Returning false lets the dialog handle back
                // itself, while every other key returns true and is consumed.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (jsResult != null) {
                        jsResult.cancel();
                    }
                    consumed = false;
                }
                return consumed;
            case 1:
                // This branch has no null check, so a listener built with type 1 needs a non-null
                // JsResult before back is pressed.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    jsResult.cancel();
                    consumed = false;
                }
                return consumed;
            default:
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (jsResult != null) {
                        jsResult.cancel();
                    }
                    consumed = false;
                }
                return consumed;
        }
    }
}
