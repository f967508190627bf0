package com.ebay.kr.auction.view;

import android.view.View;

/**
 * The tour banner row's arrows: direction 0 shows the previous banner, 1 the next.
 */
public class ArrowClickListener implements View.OnClickListener {
    private final TourBannerView view;
    private final int direction;

    public ArrowClickListener(TourBannerView view, int direction) {
        this.view = view;
        this.direction = direction;
    }

    @Override
    public void onClick(View v) {
        if (direction == 0) {
            TourBannerView.showPreviousBanner(view);
        } else {
            TourBannerView.showNextBanner(view);
        }
    }
}
