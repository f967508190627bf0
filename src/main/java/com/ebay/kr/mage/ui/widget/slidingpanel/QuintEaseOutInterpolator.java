/*
 * Eases out with (t - 1)^5 + 1, fast at first and slow at the end; t = 0.5 gives 0.96875.
 */
package com.ebay.kr.mage.ui.widget.slidingpanel;

import android.view.animation.Interpolator;

public final class QuintEaseOutInterpolator implements Interpolator {
    @Override
    public final float getInterpolation(float input) {
        float shifted = input - 1.0f;
        return shifted * shifted * shifted * shifted * shifted + 1.0f;
    }
}
