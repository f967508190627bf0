/*
 * Forwards touches on the two handles of the price range bar to `PriceFilterRangeBar`, which moves
 * the start or end handle through the binding's views.
 */
package com.ebay.kr.auction.search.v3.view;

import android.view.MotionEvent;
import android.view.View;

import com.ebay.kr.auction.databinding.RangeBarBinding;

public final class PriceRangeTouchListener implements View.OnTouchListener {
    public final RangeBarBinding binding;
    /**
     * 0 routes to the start handle, and any other value to the end handle.
     */
    public final int variant;
    public final PriceFilterRangeBar rangeBar;

    public PriceRangeTouchListener(PriceFilterRangeBar priceFilterRangeBar, RangeBarBinding rangeBarBinding, int i) {
        this.variant = i;
        this.rangeBar = priceFilterRangeBar;
        this.binding = rangeBarBinding;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.variant) {
            case 0:
                PriceFilterRangeBar.onStartButtonTouch(this.rangeBar, this.binding, motionEvent);
                break;
            default:
                PriceFilterRangeBar.onEndButtonTouch(this.rangeBar, this.binding, motionEvent);
                break;
        }
        // Consuming every event, including ACTION_DOWN, keeps the rest of the gesture coming to
        // this listener.
        return true;
    }
}
