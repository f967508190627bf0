/*
 * Sets the PullRefreshLayout offset to the interpolated time itself, so it rises from 0 to 1, the
 * mirror of CollapseAnimation.
 */
package com.ebay.kr.mage.widget;

import android.view.animation.Animation;
import android.view.animation.Transformation;

class ExpandAnimation extends Animation {
    final PullRefreshLayout pullRefreshLayout;

    public ExpandAnimation(PullRefreshLayout layout) {
        super();
        pullRefreshLayout = layout;
    }

    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        PullRefreshLayout.setCurrentOffset(pullRefreshLayout, f);
    }
}
