/*
 * Passes observed values to a VipGroupItemSelectorView, with the type code fixing which kind of
 * value this observer instance handles.
 */
package com.ebay.kr.auction.vip.original.common.groupitem;

import androidx.lifecycle.Observer;

import java.util.List;

import app.vip.GroupItem;

public final class VipGroupItemObserver implements Observer {
    public final int type;
    public final VipGroupItemSelectorView selectorView;

    public VipGroupItemObserver(VipGroupItemSelectorView vipGroupItemSelectorView, int i) {
        this.type = i;
        this.selectorView = vipGroupItemSelectorView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Type 0 must observe a List, which is sent to updateGroupItems; any other type must
        // observe a GroupItem, which is sent to showSelectedItem. A value of the other kind fails
        // the cast with ClassCastException.
        switch (this.type) {
            case 0:
                VipGroupItemSelectorView.updateGroupItems(this.selectorView, (List) obj);
                return;
            default:
                VipGroupItemSelectorView.showSelectedItem(this.selectorView, (GroupItem) obj);
                return;
        }
    }
}
