/*
 * A ViewPager whose page swiping can be turned off with setSwipeEnabled. While swiping is off,
 * move events are neither intercepted nor handled, but every other touch action still reaches the
 * normal ViewPager handling.
 */
package com.ebay.kr.picturepicker.editor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.view.MotionEventCompat;
import androidx.viewpager.widget.ViewPager;

public class SwipeViewPager extends ViewPager {
    private boolean mEnabled = true;
    public SwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (this.mEnabled) {
            return super.onInterceptTouchEvent(event);

        }

        // 2 is MotionEvent.ACTION_MOVE. Dropping moves blocks the drag, while down and up events
        // still update ViewPager's touch state.
        if(MotionEventCompat.getActionMasked(event) != 2) {
            if (super.onInterceptTouchEvent(event)) {
                super.onTouchEvent(event);
            }
        }


        return false;

    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {


        if (this.mEnabled) {


            return super.onTouchEvent(event);


        }

        if(MotionEventCompat.getActionMasked(event) != 2) {
            return super.onTouchEvent(event);
        }

        return false;

    }

    public void setSwipeEnabled(boolean enabled) {

        this.mEnabled = enabled;

    }
}
