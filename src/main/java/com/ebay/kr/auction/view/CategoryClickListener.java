/*
 * Handles a tap on a best-items category tab. It logs a click event with the tab's position and
 * category name, then publishes that category's code through MelriTixHub's IAC_BEST_CHANGE
 * message. The type field chooses the main or the sub category list and the matching event code.
 */
package com.ebay.kr.auction.view;

import android.view.View;

import com.ebay.kr.mage.core.tracker.Tracker;

import app.goods.CategoryState;

import melritix.MelriTixHub;

import kotlin.Pair;

/**
 * Class for category tab click event
 */
public final class CategoryClickListener implements View.OnClickListener {
    // 0: main category tab, otherwise sub category tab
    public final int type;
    public final CategoryState categories;
    /**
     * Index into the list that type selects. It must fall within that list's range.
     */
    public final int position;

    public CategoryClickListener(int position, CategoryState categories, int type) {
        this.type = type;
        this.position = position;
        this.categories = categories;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                Tracker.Companion.getInstance().sendTrackEvent("/page/home/best", "click", "100000218", "Utility", "{\"ASN\":\"" + this.position + "\", \"categoryText\":\"" + this.categories.getMainCategories().get(this.position).getCategoryName() + "\"}");
                // The payload is set on the shared IAC_BEST_CHANGE constant just before send, so
                // receivers see this tab's pair. For example, position 2 on the main tab publishes
                // (100, code of the third main category).
                MelriTixHub.MelriTix.IAC_BEST_CHANGE.setObj(new Pair<>(100, this.categories.getMainCategories().get(this.position).getCategoryCode()));
                MelriTixHub.INSTANCE.send(MelriTixHub.MelriTix.IAC_BEST_CHANGE);
                return;
            default:
                Tracker.Companion.getInstance().sendTrackEvent("/page/home/best", "click", "100000219", "Utility", "{\"ASN\":\"" + this.position + "\", \"categoryText\":\"" + this.categories.getSubCategories().get(this.position).getCategoryName() + "\"}");
                // 200 marks a sub category in the published pair, against 100 for a main category.
                MelriTixHub.MelriTix.IAC_BEST_CHANGE.setObj(new Pair<>(200, this.categories.getSubCategories().get(this.position).getCategoryCode()));
                MelriTixHub.INSTANCE.send(MelriTixHub.MelriTix.IAC_BEST_CHANGE);
                return;
        }
    }
}
