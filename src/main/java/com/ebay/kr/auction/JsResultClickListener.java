/*
 * Dialog click listener that settles a pending WebView JavaScript dialog by calling confirm or
 * cancel on its JsResult. The type given at construction decides which of the two is called, and
 * the pressed button does not.
 */
package com.ebay.kr.auction;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * Dialog button listener that resolves a WebView JavaScript dialog. type selects the chrome
 * client the dialog came from and whether the dialog is confirmed or cancelled.
 */
public final class JsResultClickListener implements DialogInterface.OnClickListener {
    /**
     * Types 1, 5, 7, 10, 13 and 16 cancel, while 0, 2, 3, 4, 6, 8, 9, 11, 12, 14, 15 and any other
     * value confirm.
     */
    public final int type;
    /**
     * May be null only for types that check it first: 0, 1, 2, 6, 7, 8, 15, 16 and the default.
     * Types 3, 4, 5 and 9 to 14 call it directly and throw NullPointerException on null.
     */
    public final JsResult result;

    public JsResultClickListener(JsResult jsResult, int type) {
        this.type = type;
        result = jsResult;
    }

    /**
     * The which argument is never read, so every dialog button gives the same outcome for a given
     * type.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        JsResult jsResult;
        JsResult jsResult2;

        // For example, type 7 with a non-null result calls cancel, and type 20 falls to the
        // default and calls confirm.
        switch(type){
            case 0: {
                jsResult = result;
                if(jsResult != null) {
                    jsResult.confirm();
                }
                return;
            }
            case 1: {
                jsResult2 = result;
                if(jsResult2 != null) {
                    jsResult2.cancel();
                }
                return;
            }
            case 2: {
                jsResult = result;
                if(jsResult != null){
                    jsResult.confirm();
                }
                return;
            }
            case 3: {
                result.confirm();
                return;
            }
            case 4: {
                result.confirm();
                return;
            }
            case 5: {
                result.cancel();
                return;
            }
            case 6: {
                jsResult = result;
                if(jsResult != null) {
                    jsResult.confirm();
                }
                return;
            }
            case 7: {
                jsResult2 = result;
                if(jsResult2 != null) {
                    jsResult2.cancel();
                }
                return;
            }
            case 8: {
                jsResult = result;
                if(jsResult != null){
                    jsResult.confirm();
                }
                return;
            }
            case 9: {
                result.confirm();
                return;
            }
            case 10: {
                result.cancel();
                return;
            }
            case 11: {
                result.confirm();
                return;
            }
            case 12: {
                result.confirm();
                return;
            }
            case 13: {
                result.cancel();
                return;
            }
            case 14: {
                result.confirm();
                return;
            }
            case 15: {
                jsResult = result;
                if(jsResult != null) {
                    jsResult.confirm();
                }
                return;
            }
            case 16: {
                jsResult2 = result;
                if(jsResult2 != null) {
                    jsResult2.cancel();
                }
                return;
            }
            // Any type outside 0 to 16, negatives included, confirms.
            default: {
                jsResult = result;
                if(jsResult != null) {
                    jsResult.confirm();
                }
                return;
            }
        }
    }
}
