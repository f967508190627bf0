/*
 * Runs one step of the advertisement banner's expand or collapse. When closing, it only marks the
 * banner as not expanded. Otherwise it reports the expand banner's view impression to the tracker
 * and animates the MotionLayout from the given state to the event banner scene.
 */
package com.ebay.kr.auction.main.home.viewholder;

import androidx.constraintlayout.motion.widget.MotionLayout;

import ad.model.Banner;

import com.ebay.kr.auction.R;
import com.ebay.kr.mage.core.tracker.Tracker;

public final class HomeAdvertisementTransitionRunnable implements Runnable {
    public final boolean closing;
    public final MotionLayout motionLayout;
    public final HomeAdvertisementBannerViewHolder holder;
    public final int transitionId;

    public HomeAdvertisementTransitionRunnable(boolean closing, HomeAdvertisementBannerViewHolder holder, MotionLayout motionLayout, int transitionId) {
        this.closing = closing;
        this.holder = holder;
        this.motionLayout = motionLayout;
        this.transitionId = transitionId;
    }

    @Override
    public final void run() {
        boolean closing = this.closing;
        HomeAdvertisementBannerViewHolder holder = this.holder;
        if (closing) {
            holder.setBannerExpanded(false);
        } else {
            Tracker tracker = Tracker.Companion.getInstance();
            Banner bannerItem = holder.getItem().getExpandBanner();
            String viewImpression;
            // If there is no expand banner or it has no ad tracking, null is passed to trackAts.
            if (bannerItem != null && bannerItem.getAdTracking() != null) {
                viewImpression = bannerItem.getAdTracking().getViewImpression();
            } else {
                viewImpression = null;
            }
            tracker.trackAts(viewImpression);
            int transitionId = this.transitionId;
            MotionLayout motionLayout = this.motionLayout;
            // setTransition takes a start state id and an end state id, so transitionId is the
            // start and motion_event_banner_scene is the end. transitionToEnd then animates
            // forward.
            motionLayout.setTransition(transitionId, R.id.motion_event_banner_scene);
            motionLayout.transitionToEnd();
        }
    }
}
