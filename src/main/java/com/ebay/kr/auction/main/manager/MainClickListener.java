/*
 * Click handler whose behaviour is chosen by the type value given at construction.
 */
package com.ebay.kr.auction.main.manager;

import android.view.View;

import com.ebay.kr.auction.review.ReviewWriteActivity;
import com.ebay.kr.auction.search.v3.viewholder.SatisfactionRatingViewHolder;

public final class MainClickListener implements View.OnClickListener {
    public final int type;

    public MainClickListener(int i) {
        this.type = i;
    }

    private final void handleView(View view) {
    }

    @Override
    public final void onClick(View view) {
        // Type 0 does nothing and type 1 only reads the ReviewWriteActivity companion; any other
        // type passes the view to SatisfactionRatingViewHolder.onCardClickNoOp.
        switch (this.type) {
            case 0:
                break;
            case 1:
                ReviewWriteActivity.Companion companion = ReviewWriteActivity.Companion;
                break;
            default:
                SatisfactionRatingViewHolder.onCardClickNoOp(view);
                return;
        }
    }
}
