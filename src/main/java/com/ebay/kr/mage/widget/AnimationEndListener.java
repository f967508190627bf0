/*
 * When a PullRefreshLayout animation ends, disables the layout if it reports that it should be
 * disabled on end, then calls resetPosition unless the layout is still refreshing; start and
 * repeat are ignored.
 */
package com.ebay.kr.mage.widget;

import android.view.animation.Animation;

class AnimationEndListener implements Animation.AnimationListener {
    final PullRefreshLayout pullRefreshLayout;

    public AnimationEndListener(PullRefreshLayout layout) {
        pullRefreshLayout = layout;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        if (PullRefreshLayout.shouldDisableOnEnd(pullRefreshLayout)) {
            pullRefreshLayout.setEnabled(false);
        }
        if (!PullRefreshLayout.isRefreshing(pullRefreshLayout)) {
            PullRefreshLayout.resetPosition(pullRefreshLayout);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
