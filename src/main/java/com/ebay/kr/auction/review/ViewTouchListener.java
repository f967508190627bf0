package com.ebay.kr.auction.review;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch listener of a given kind that leaves every touch to the view it is set on.
 */
public class ViewTouchListener implements View.OnTouchListener {
    public final int type;

    public ViewTouchListener(int type) {
        this.type = type;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
