/*
 * Passes scroll changes to `TopDeliveryFilterCell` so it can adjust its address layer height; only
 * the previous vertical offset is forwarded.
 */
package com.ebay.kr.auction.search.v3.cell;

import android.view.View;

public final class ScrollChangeListener implements View.OnScrollChangeListener {
    public final TopDeliveryFilterCell cell;

    public ScrollChangeListener(TopDeliveryFilterCell topDeliveryFilterCell) {
        this.cell = topDeliveryFilterCell;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        TopDeliveryFilterCell.adjustAddressLayerHeight(this.cell, oldScrollY);
    }
}
