/*
 * Dispatches clicks inside a CyteroFilterView by an action code set at construction. Code 0 opens
 * a service info dialog, and codes 1 and 2 report a notice click and a notice close. Any other
 * code reports a banner click.
 */
package com.ebay.kr.auction.cytero;

import android.view.View;

public final class CyteroServiceInfoClickListener implements View.OnClickListener {
    public final int actionType;
    public final CyteroFilterView view;

    public CyteroServiceInfoClickListener(CyteroFilterView cyteroFilterView, int actionType) {
        this.actionType = actionType;
        this.view = cyteroFilterView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CyteroFilterView cyteroFilterView = this.view;
        switch (this.actionType) {
            case 0:
                int stable = CyteroFilterView.$stable;
                // Builds a fresh dialog on each click using the filter view's context, so repeated
                // taps can open more than one dialog.
                new MyCyteroServiceInfoDialog(cyteroFilterView.getContext()).show();
                return;
            case 1:
                CyteroFilterView.notifyMmsNoticeClick(cyteroFilterView);
                return;
            case 2:
                CyteroFilterView.notifyMmsNoticeCloseClick(cyteroFilterView);
                return;
            default:
                CyteroFilterView.notifyBannerClick(cyteroFilterView);
                return;
        }
    }
}
