/*
 * Window-insets listener that paints the view's background with a fixed color whenever insets are
 * applied, then returns the insets untouched so normal inset handling continues.
 */
package com.ebay.kr.auction.vip.original;

import android.view.View;
import android.view.WindowInsets;

public final class BackgroundColorListener implements View.OnApplyWindowInsetsListener {
    public final int $kind;
    public final int $color;

    public BackgroundColorListener(int color, int kind) {
        this.$kind = kind;
        this.$color = color;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // Both branches set the same color and pass the insets through unchanged; $kind only picks
        // which branch runs.
        switch (this.$kind) {
            case 0:
                VipActivity.Companion launcher = VipActivity.Companion;
                view.setBackgroundColor(this.$color);
                return insets;
            default:
                view.setBackgroundColor(this.$color);
                return insets;
        }
    }
}
