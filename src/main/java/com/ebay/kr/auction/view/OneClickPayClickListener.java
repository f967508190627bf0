/*
 * Routes a tap on a one-click-pay control to OneClickPayPreference. Type 0 shows a popover and
 * passes along the clicked view; any other value triggers a refresh.
 */
package com.ebay.kr.auction.view;

import android.view.View;

/**
 * Class for clickable UI - one click pay
 */
public final class OneClickPayClickListener implements View.OnClickListener {
    // 0: popover, otherwise refresh
    public final int type;
    public final OneClickPayPreference preference;

    public OneClickPayClickListener(OneClickPayPreference preference, int type) {
        this.type = type;
        this.preference = preference;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                OneClickPayPreference.showPopover(this.preference, v);
                return;
            default:
                // The refresh handler takes only the preference, not the clicked view.
                OneClickPayPreference.onRefreshClick(this.preference);
                return;
        }
    }
}
