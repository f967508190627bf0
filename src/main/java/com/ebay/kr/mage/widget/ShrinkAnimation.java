/*
 * Moves the PullRefreshLayout offset from its start offset down to 0 and reports the same time as
 * the animation progress.
 */
package com.ebay.kr.mage.widget;

import android.view.animation.Animation;
import android.view.animation.Transformation;

class ShrinkAnimation extends Animation {
    final PullRefreshLayout pullRefreshLayout;

    public ShrinkAnimation(PullRefreshLayout layout) {
        super();
        pullRefreshLayout = layout;
    }

    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        float startOffset = PullRefreshLayout.getStartOffset(pullRefreshLayout);
        // This is start - start * f, so with start 40 and f 0.25 the offset is 30.
        float offset = -PullRefreshLayout.getStartOffset(pullRefreshLayout) * f + startOffset;
        PullRefreshLayout.setCurrentOffset(pullRefreshLayout, offset);
        PullRefreshLayout.setAnimationProgress(pullRefreshLayout, f);
    }
}
