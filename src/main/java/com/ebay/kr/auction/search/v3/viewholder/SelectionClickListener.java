/*
 * Handles the two answer buttons of the satisfaction rating view holder. A click shows the
 * completion state with the good or bad value from the item's rating detail.
 */
package com.ebay.kr.auction.search.v3.viewholder;

import android.view.View;

import com.ebay.kr.auction.search.v3.data.RatingDetail;
import com.ebay.kr.auction.search.v3.data.RatingInfo;

public final class SelectionClickListener implements View.OnClickListener {
    /**
     * 0 passes the good value, and any other value passes the bad value.
     */
    public final int variant;
    public final SatisfactionRatingViewHolder viewHolder;
    public final RatingInfo item;

    public SelectionClickListener(SatisfactionRatingViewHolder satisfactionRatingViewHolder, RatingInfo ratingInfo, int i) {
        this.variant = i;
        this.viewHolder = satisfactionRatingViewHolder;
        this.item = ratingInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                SatisfactionRatingViewHolder holder = this.viewHolder;
                RatingInfo data = this.item;
                // A missing rating detail passes null to `showRatingComplete`. The item itself is
                // dereferenced directly, so it must not be null.
                RatingDetail rating = data.getRating();
                holder.showRatingComplete(rating != null ? rating.getGood() : null);
                break;
            default:
                SatisfactionRatingViewHolder holder2 = this.viewHolder;
                RatingInfo data2 = this.item;
                RatingDetail rating2 = data2.getRating();
                holder2.showRatingComplete(rating2 != null ? rating2.getBad() : null);
                break;
        }
    }
}
