/*
 * Drives the PullRefreshLayout offset from 1 down to 0 as the interpolated time goes from 0 to 1;
 * at time 0.25 the offset is 0.75.
 */
package com.ebay.kr.mage.widget;

import android.view.animation.Animation;
import android.view.animation.Transformation;

class CollapseAnimation extends Animation {
    final PullRefreshLayout pullRefreshLayout;

    public CollapseAnimation(PullRefreshLayout layout) {
        super();
        pullRefreshLayout = layout;
    }

    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        PullRefreshLayout.setCurrentOffset(pullRefreshLayout, 1.0f - f);
    }
}
