/*
 * Tracks each touch gesture to decide whether it belongs to this pager or to a vertically
 * scrolling parent. On down it claims the gesture, reports onScrollStarted and turns off swipe
 * handling in the nearest RecyclerViewCompat ancestor. The first drag that moves farther sideways
 * than vertically locks the gesture to the pager, while moves before that hand it back. Ending the
 * gesture restores both the parent and the ancestor list.
 */
package com.ebay.kr.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.viewpager.widget.ViewPager;

import com.ebay.kr.mage.common.EnabledStateDelegate;

public class ViewPagerEx extends ViewPager {
    private boolean isPreventVerticalScroll;
    /**
     * Distances are stored on each move but only compared inside onInterceptTouchEvent.
     */
    private float xDistance;
    private float yDistance;
    private float xStart;
    private float yStart;
    private OnViewPagerScrollListener onScrollListener;

    public ViewPagerEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.isPreventVerticalScroll = false;
        this.onScrollListener = null;
        setAccessibilityDelegate(new EnabledStateDelegate());
    }

    /**
     * Only the nearest RecyclerViewCompat ancestor is changed; the walk stops there or at the top
     * of the hierarchy.
     */
    private void setEnableTouchEvent(boolean enable) {
        for (ViewParent parent = this.getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof RecyclerViewCompat) {
                ((RecyclerViewCompat) parent).setEnableTouchEvent(enable);
                return;
            }
        }

    }

    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // Up, cancel and other actions fall to default, which calls onScrollFinished; a
            // second finger touching or lifting does not end the gesture.
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    this.xDistance = this.yDistance = 0.0F;
                    this.xStart = ev.getX();
                    this.yStart = ev.getY();
                    this.isPreventVerticalScroll = false;
                    if (this.onScrollListener != null) {
                        this.onScrollListener.onScrollStarted();
                    }

                    // Stops the ancestor list's fling detector from reclaiming the gesture while
                    // this pager decides.
                    this.setEnableTouchEvent(false);
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                case MotionEvent.ACTION_POINTER_UP:
                    break;
                default:
                    if (this.onScrollListener != null) {
                        this.onScrollListener.onScrollFinished();
                    }

                    this.setEnableTouchEvent(true);
                    this.getParent().requestDisallowInterceptTouchEvent(false);
                    this.isPreventVerticalScroll = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float curX = ev.getX();
                    float curY = ev.getY();
                    this.xDistance = Math.abs(curX - this.xStart);
                    this.yDistance = Math.abs(curY - this.yStart);
                    // For example, 40 px across and 15 px down locks the gesture, and it stays
                    // locked until up or cancel.
                    if (this.xDistance > this.yDistance) {
                        this.isPreventVerticalScroll = true;
                    }

                    // Until the gesture is locked, each move reports onScrollFinished and releases
                    // both the parent and the ancestor list, so a listener may get several
                    // finished calls in one gesture.
                    if (!this.isPreventVerticalScroll) {
                        if (this.onScrollListener != null) {
                            this.onScrollListener.onScrollFinished();
                        }

                        this.getParent().requestDisallowInterceptTouchEvent(false);
                        this.setEnableTouchEvent(true);
                        this.isPreventVerticalScroll = false;
                    }
            }

            return super.onInterceptTouchEvent(ev);
        } catch (IllegalStateException e) {
            return false;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    public void setOnViewPagerScrollListener(ViewPagerEx.OnViewPagerScrollListener listener) {
        this.onScrollListener = listener;
    }

    public interface OnViewPagerScrollListener {
        void onScrollStarted();

        void onScrollFinished();
    }
}
