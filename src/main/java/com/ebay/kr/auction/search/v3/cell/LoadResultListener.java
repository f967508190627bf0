/*
 * Receives a Lottie failure result for the nudging popup and clears the popup's animation queue;
 * the `Throwable` itself is not used.
 */
package com.ebay.kr.auction.search.v3.cell;

import com.airbnb.lottie.LottieListener;

public final class LoadResultListener implements LottieListener<Throwable> {
    /**
     * With 0 the queue is only cleared. Any other value also starts the next animation after
     * clearing.
     */
    public final int variant;
    public final TopDeliveryFilterCell.NudgingPopup popup;

    public LoadResultListener(TopDeliveryFilterCell.NudgingPopup popup, int i) {
        this.variant = i;
        this.popup = popup;
    }

    @Override // com.airbnb.lottie.LottieListener
    public final void onResult(Throwable result) {
        switch (this.variant) {
            case 0:
                this.popup.clearQueue();
                break;
            default:
                this.popup.clearQueue();
                this.popup.playNextAnimation();
                break;
        }
    }
}
