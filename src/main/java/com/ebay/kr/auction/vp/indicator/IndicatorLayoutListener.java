/*
 * Runs one of two callbacks on every global layout pass, chosen by kind. Kind 0 recomputes a
 * HomeScrollIndicator's menu positions from its HomeTabBinding, and any other value calls
 * FirstDrawDoneListener.a with a view.
 */
package com.ebay.kr.auction.vp.indicator;

import android.view.View;
import android.view.ViewTreeObserver;

import com.ebay.kr.auction.databinding.HomeTabBinding;
import com.google.firebase.perf.util.FirstDrawDoneListener;

public final class IndicatorLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object argument;
    public final int kind;
    public final Object target;

    /**
     * target and argument are cast only at layout time, so a pair that does not match the kind
     * throws ClassCastException then, not here.
     */
    public IndicatorLayoutListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                HomeScrollIndicator.computeMenuPositions((HomeScrollIndicator) this.target, (HomeTabBinding) this.argument);
                return;
            default:
                FirstDrawDoneListener.a((FirstDrawDoneListener) this.target, (View) this.argument);
                return;
        }
    }
}
