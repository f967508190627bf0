/*
 * Touch listener whose result is fixed by the mode given at construction; it never reads the view
 * or the event.
 */
package app.review.touch;

import android.view.MotionEvent;
import android.view.View;

import com.ebay.kr.auction.review.ReviewWriteActivity;

public final class ReviewTouchListener implements View.OnTouchListener {

    public final int mode;

    public ReviewTouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Mode 0 returns false so the view keeps handling the touch; any other mode returns true
        // and consumes it.
        switch (mode) {
            case 0:
                FavoriteSnackbarHelper helper = FavoriteSnackbarHelper.INSTANCE;
                return false;
            default:
                ReviewWriteActivity.Companion companion = ReviewWriteActivity.Companion;
                return true;
        }
    }
}
