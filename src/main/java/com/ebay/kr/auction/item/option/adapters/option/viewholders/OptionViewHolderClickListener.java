/*
 * Routes a click on an option group row to one of two static handlers of OptionGroupViewHolder,
 * chosen by the mode fixed at construction.
 */
package com.ebay.kr.auction.item.option.adapters.option.viewholders;

import android.view.View;

public final class OptionViewHolderClickListener implements View.OnClickListener {
    // Selects which click handler of the view holder is called.
    public final int mode;
    public final OptionGroupViewHolder viewHolder;

    public OptionViewHolderClickListener(OptionGroupViewHolder optionGroupViewHolder, int i) {
        this.mode = i;
        this.viewHolder = optionGroupViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only mode 0 deletes; every other value, negatives included, falls through to the
        // extra-option handler, so each click reaches one of the two.
        switch (this.mode) {
            case 0:
                OptionGroupViewHolder.onDeleteClick(this.viewHolder, view);
                return;
            default:
                OptionGroupViewHolder.onExtraOptionClick(this.viewHolder, view);
                return;
        }
    }
}
