/*
 * Click handler tied to one brand item in a CyteroBrandViewHolder: on click it hands that item
 * back to the holder's onBrandClick, using the item and holder captured when the listener was
 * built.
 */
package com.ebay.kr.auction.main.homeTour.viewHolder;

import android.view.View;

import app.cytero.model.BrandItem;

public final class TourItemClickListener implements View.OnClickListener {
    public final int position;
    public final CyteroBrandViewHolder owner;
    public final BrandItem item;

    public TourItemClickListener(CyteroBrandViewHolder cyteroBrandViewHolder, BrandItem brandItem, int i) {
        this.position = i;
        this.owner = cyteroBrandViewHolder;
        this.item = brandItem;
    }

    @Override
    public final void onClick(View view) {
        BrandItem brandItem = this.item;
        CyteroBrandViewHolder cyteroBrandViewHolder = this.owner;
        // All three branches make the same call, so the click result is the same for every
        // position value.
        switch (this.position) {
            case 0:
                cyteroBrandViewHolder.onBrandClick(brandItem);
                break;
            case 1:
                cyteroBrandViewHolder.onBrandClick(brandItem);
                break;
            default:
                cyteroBrandViewHolder.onBrandClick(brandItem);
                break;
        }
    }
}
