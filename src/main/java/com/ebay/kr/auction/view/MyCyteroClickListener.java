package com.ebay.kr.auction.view;

import android.view.View;

import com.ebay.kr.auction.common.CategoryChangeEvent;
import com.ebay.kr.auction.data.CyteroCategoryInfoT;

import org.greenrobot.eventbus.EventBus;

/**
 * The tour rows' taps, by kind: 0 a category of the grid (target: the category, posted to the tab
 * as a category change), 1 the category title's "my trips" (target: the title row), 2 the tab
 * button's bookings (target: the tab button row).
 */
public class MyCyteroClickListener implements View.OnClickListener {
    private final Object target;
    private final int kind;

    public MyCyteroClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                EventBus.getDefault().post(new CategoryChangeEvent(100, ((CyteroCategoryInfoT) target).CategoryCode));
                break;
            case 1:
                TourCategoryDetailTitleView.openMyTourList((TourCategoryDetailTitleView) target);
                break;
            case 2:
                TourTabButtonView.openMyBookingPage((TourTabButtonView) target);
                break;
        }
    }
}
