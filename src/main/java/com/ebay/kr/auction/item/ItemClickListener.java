/*
 * Item click listener for a list in VipQnATalkActivity that hides the soft keyboard on any item
 * tap, whatever item, position or id was chosen.
 */
package com.ebay.kr.auction.item;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final VipQnATalkActivity activity;

    public ItemClickListener(VipQnATalkActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        VipQnATalkActivity.hideKeyboard(this.activity);
    }
}
