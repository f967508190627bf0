/*
 * Settles a pending JavaScript dialog result, or clears the review screen's dialog, when a dialog
 * is dismissed. The int given with the target picks both the action and the type the target is
 * cast to.
 */
package com.ebay.kr.auction.common;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.ebay.kr.auction.review.ReviewWriteActivity;

public final class JsDismissListener implements DialogInterface.OnDismissListener {

    // 0~3: JsResult 처리, 그 외: ReviewWriteActivity
    public final int type;

    /**
     * Its runtime type must fit type: a JsResult for 0 to 3, a ReviewWriteActivity otherwise.
     * Otherwise the cast in onDismiss throws ClassCastException.
     */
    public final Object target;

    public JsDismissListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        Object target = this.target;
        // Types 0, 2 and 3 confirm and type 1 cancels; only 0 and 3 accept a null target.
        switch (this.type) {
            case 0:
                JsResult jsResult = (JsResult) target;
                if (jsResult != null) {
                    jsResult.confirm();
                    return;
                }
                return;
            case 1:
                ((JsResult) target).cancel();
                return;
            case 2:
                ((JsResult) target).confirm();
                return;
            case 3:
                JsResult pagerJsResult = (JsResult) target;
                if (pagerJsResult != null) {
                    pagerJsResult.confirm();
                    return;
                }
                return;
            default:
                ((ReviewWriteActivity) target).clearDialog();
                return;
        }
    }
}
