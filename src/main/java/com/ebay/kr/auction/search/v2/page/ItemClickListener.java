/*
 * Toggles the selection flag of the tapped brand in the BrandFilterDialog's adapter and redraws
 * the list. Other rows keep their flags, so any number of brands can be selected.
 */
package com.ebay.kr.auction.search.v2.page;

import android.view.View;
import android.widget.AdapterView;

import com.ebay.kr.auction.search.v2.adapter.BrandFilterAdapter;

class ItemClickListener implements AdapterView.OnItemClickListener {
    BrandFilterDialog dialog;

    ItemClickListener(BrandFilterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, View view, final int position, final long id) {
        BrandFilterAdapter adapter = BrandFilterDialog.getAdapter(dialog);
        boolean flag = !adapter.getItem(position).isSelected;
        adapter.getItem(position).isSelected = flag;
        adapter.notifyDataSetChanged();
    }
}
