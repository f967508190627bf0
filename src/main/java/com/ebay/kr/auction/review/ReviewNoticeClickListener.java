/*
 * One listener class serves more than one view of ReviewNoticeActivity. The views are told apart
 * by the variant number fixed at construction, and onClick switches on that number.
 */
package com.ebay.kr.auction.review;

import android.view.View;

// Both click variants close the notice activity.
public final class ReviewNoticeClickListener implements View.OnClickListener {
    public final int variant;
    public final ReviewNoticeActivity activity;

    public ReviewNoticeClickListener(ReviewNoticeActivity reviewNoticeActivity, int variant) {
        this.variant = variant;
        this.activity = reviewNoticeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Case 0 and every other value lead to the same finish() call. A new variant therefore
        // needs its own case before it can behave differently.
        switch (this.variant) {
            case 0:
                this.activity.finish();
                return;
            default:
                this.activity.finish();
                return;
        }
    }
}
