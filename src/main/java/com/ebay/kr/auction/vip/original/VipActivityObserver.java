/*
 * Observer for the activity's LiveData that routes each change to one of three VipActivity
 * handlers, chosen by the $kind given at construction. Each instance is meant for a single stream,
 * because the incoming value is cast to the type its kind expects.
 */
package com.ebay.kr.auction.vip.original;

import androidx.lifecycle.Observer;

import com.ebay.kr.auction.vip.original.review.data.ImageViewerData;

import app.vip.DetailViewData;

public final class VipActivityObserver implements Observer {
    public final int $kind;
    public final VipActivity $activity;

    public VipActivityObserver(VipActivity activity, int kind) {
        this.$kind = kind;
        this.$activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int kind = this.$kind;
        VipActivity vipActivity = this.$activity;
        switch (kind) {
            // Kind 0 reacts to DetailViewData changes by reloading the detail.
            case 0:
                DetailViewData data = (DetailViewData) obj;
                vipActivity.getClass();
                // Launches a coroutine on the activity scope when the detail data changes
                VipActivity.loadDetail(vipActivity);
                return;
            case 1:
                // Kind 1 forwards the value as a VipDetailEvent; a mismatched type throws
                // ClassCastException.
                VipActivity.showDetailContent(vipActivity, (VipDetailEvent) obj);
                return;
            default:
                // Every kind other than 0 and 1 treats the value as ImageViewerData for the review
                // viewer.
                VipActivity.updateReviewViewer(vipActivity, (ImageViewerData) obj);
                return;
        }
    }
}
