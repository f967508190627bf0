/*
 * Serves two click targets of a VipGroupItemSelectorView with one listener class, and the type
 * code given at construction decides which selector action a click runs.
 */
package com.ebay.kr.auction.vip.original.common.groupitem;

import android.view.View;

public final class VipGroupItemClickListener implements View.OnClickListener {
    public final int type;
    public final VipGroupItemSelectorView selectorView;

    public VipGroupItemClickListener(VipGroupItemSelectorView vipGroupItemSelectorView, int i) {
        this.type = i;
        this.selectorView = vipGroupItemSelectorView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VipGroupItemSelectorView vipGroupItemSelectorView = this.selectorView;
        // Type 0 calls collapse on the selector; every other value, not only 1, goes to the static
        // toggleExpanded, which also receives the clicked view.
        switch (this.type) {
            case 0:
                int i3 = VipGroupItemSelectorView.$stable;
                vipGroupItemSelectorView.collapse();
                return;
            default:
                VipGroupItemSelectorView.toggleExpanded(vipGroupItemSelectorView, view);
                return;
        }
    }
}
