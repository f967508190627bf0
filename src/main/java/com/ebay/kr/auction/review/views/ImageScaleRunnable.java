/*
 * Runs a two-stage bounce on an ImageView. Step 0 animates the view to 1.14x over 100 ms, then
 * chains a step-1 runnable that animates it back to 1.0x over 100 ms. That runnable's end action
 * is a step-2 runnable, which sets the scale to exactly 1.0.
 */
package com.ebay.kr.auction.review.views;

import android.widget.ImageView;

public final class ImageScaleRunnable implements Runnable {
    // Animation step: 0 scales up, 1 scales back down, any other value resets the scale.
    public final int step;
    public final ImageView view;

    public ImageScaleRunnable(ImageView view, int i) {
        this.step = i;
        this.view = view;
    }

    @Override
    public final void run() {
        int i = this.step;
        ImageView view = this.view;
        switch (i) {
            case 0:
                view.animate().scaleX(1.14f).scaleY(1.14f).setDuration(100).withEndAction(new ImageScaleRunnable(view, 1)).start();
                return;
            case 1:
                view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100).withEndAction(new ImageScaleRunnable(view, 2)).start();
                return;
            // Only this branch sets the scale directly, and it schedules no further runnable, so
            // it ends the chain.
            default:
                view.setScaleX(1.0f);
                view.setScaleY(1.0f);
                return;
        }
    }
}
