/*
 * Adds a switch that stops finger swipes from changing pages while keeping other touch handling
 * and paging from code. With paging disabled, move events never reach the pager's drag logic, and
 * page changes from code jump without animation.
 */
package com.ebay.kr.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.view.MotionEventCompat;

import com.ebay.kr.mage.ui.widget.FragmentLoopStateViewPager;

public class NoSwipeFragmentLoopStateViewPager extends FragmentLoopStateViewPager {

    private boolean mEnabled = true;

    public NoSwipeFragmentLoopStateViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            if (mEnabled) {
                return super.onInterceptTouchEvent(event);
            } else {
                // Move events never reach the parent's interception. If it would intercept another
                // action, the event is fed to its touch handling anyway and false is still
                // returned, so child views keep the gesture.
                boolean intercepted = MotionEventCompat.getActionMasked(event) != MotionEvent.ACTION_MOVE && super.onInterceptTouchEvent(event);
                if (intercepted)
                    super.onTouchEvent(event);
                return false;
            }
        } catch (IllegalStateException e) {
        } catch (IllegalArgumentException e) {
        }

        // Reached only when one of the exceptions above was swallowed; reports no interception.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mEnabled) {
            return super.onTouchEvent(event);
        } else {
            // Moves are returned as unhandled, so the pager cannot be dragged.
            return MotionEventCompat.getActionMasked(event) != MotionEvent.ACTION_MOVE && super.onTouchEvent(event);
        }
    }

    public void setCurrentItem(int position) {
        // Converts the index with toPagerPosition and skips the call when the pager is already
        // there; the move animates only while paging is enabled.
        int pagerPosition = toPagerPosition(position);
        if (super.getCurrentItem() != pagerPosition) {
            this.setCurrentItem(pagerPosition, mEnabled);
        }
    }

    public void setPagingEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
