package com.ebay.kr.auction.common;

import android.content.Context;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import kotlin.ranges.RangesKt;

/**
 * After a 500 ms delay, shrinks the image to a fifth of its size over 500 ms while fading it
 * slightly and moving it to (startX, startY); then the cart toast is removed.
 */
public final class ScaleAnimRunnable implements Runnable {

    public final Context context;
    public final float startX;
    public final float startY;
    public final ImageView imageView;

    public ScaleAnimRunnable(Context context, float startX, float startY, ImageView imageView) {
        this.context = context;
        this.startX = startX;
        this.startY = startY;
        this.imageView = imageView;
    }

    @Override
    public final void run() {
		// Negative targets are clamped to 0, so the image never ends left of or above the parent's
		// origin.
		float endX = RangesKt.coerceAtLeast(startX, 0.0f);
		float endY = RangesKt.coerceAtLeast(startY, 0.0f);

        imageView.animate()
                .setStartDelay(500L)
                .setDuration(500L)
                .scaleX(0.2f)
                .scaleY(0.2f)
                .alpha(0.8f)
                .x(endX)
                .y(endY)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .withEndAction(() -> CartToastHelperKt.removeCartSuccessToast(context));
    }
}
