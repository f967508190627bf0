/*
 * Click handler for the image description dialog. Type 0 submits the description through the
 * dialog's static helper. Any other type dismisses the dialog, but only while it is showing, so
 * tapping an already closed dialog does nothing.
 */
package com.ebay.kr.auction.review.views;

import android.view.View;

public final class ReviewDescriptionClickListener implements View.OnClickListener {
    public final int type;
    public final ReviewImageDescriptionDialog dialog;

    public ReviewDescriptionClickListener(ReviewImageDescriptionDialog reviewImageDescriptionDialog, int i) {
        this.type = i;
        this.dialog = reviewImageDescriptionDialog;
    }

    @Override
    public final void onClick(View it) {
        int i = this.type;
        ReviewImageDescriptionDialog dialog = this.dialog;
        switch (i) {
            case 0:
                ReviewImageDescriptionDialog.submitDescription(dialog);
                return;
            default:
                int i2 = ReviewImageDescriptionDialog.$stable;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
