/*
 * Shared ValueAnimator update listener that dispatches on an action code. The target is the
 * advertisement holder's MotionLayout, a PullRefreshLayout, a ClippableRoundedCornerLayout handed
 * to MaterialMainContainerBackHelper, or a DrawerLayout handed to DrawerLayoutUtils. Each branch
 * casts the target, so its runtime type must match the code or the cast throws.
 */
package com.ebay.kr.auction.main.home.viewholder;

import android.animation.ValueAnimator;

import androidx.drawerlayout.widget.DrawerLayout;

import com.ebay.kr.auction.databinding.ContentBannerBinding;
import com.ebay.kr.mage.widget.PullRefreshLayout;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.motion.MaterialMainContainerBackHelper;
import com.google.android.material.navigation.DrawerLayoutUtils;

public final class HomeBannerAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    // selects which kind of target receives the animation update
    public final int action;
    public final Object target;

    public HomeBannerAnimationListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        Object target = this.target;
        switch (action) {
            case 0:
                int stable = HomeAdvertisementBannerViewHolder.$stable;
                Object animatedValue = animation.getAnimatedValue();
                // Only Float values drive the progress. Any other animated value type is skipped
                // for that frame.
                Number progress = animatedValue instanceof Float ? (Float) animatedValue : null;
                if (progress != null) {
                    // The progress is clamped to 0..1 before it reaches the MotionLayout. For
                    // example, 1.3 becomes 1.0 and -0.2 becomes 0.0.
                    float floatValue = progress.floatValue();
                    ((ContentBannerBinding) ((HomeAdvertisementBannerViewHolder) target).getBinding()).mlRootLayout.setProgress(Math.max(Math.min(floatValue, 1.0f), 0.0f));
                }
                break;
            case 1:
                PullRefreshLayout.handleAnimationUpdate((PullRefreshLayout) target, animation);
                break;
            case 2:
                MaterialMainContainerBackHelper.a((ClippableRoundedCornerLayout) target, animation);
                break;
            // Any code other than 0, 1 or 2 treats the target as a DrawerLayout.
            default:
                DrawerLayoutUtils.a((DrawerLayout) target, animation);
                break;
        }
    }
}
