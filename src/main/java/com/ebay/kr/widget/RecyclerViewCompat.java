/*
 * Adds scroll bookkeeping, a parallax hook and swipe-aware parent interception to RecyclerView.
 * One internal scroll listener, installed by both constructors, records the vertical offset and
 * forwards events to a single external listener. It also passes the first visible position to an
 * optional compat listener and drives the adapter's parallax cell. Touch dispatch runs a fling
 * detector that claims horizontal swipes from the parent, and nested ViewPagerEx instances switch
 * this off during their own gestures through setEnableTouchEvent.
 */
package com.ebay.kr.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ebay.kr.base.ui.list.BaseRecyclerViewAdapter;
import com.ebay.kr.base.ui.list.BaseRecyclerViewCell;

public class RecyclerViewCompat extends RecyclerView {

    /**
     * Updated only in onScrolled, so it holds the offset as of the last scroll callback.
     */
    public int overalScrollY;
    private GestureDetector swipeDetector = new GestureDetector(new SwipeGestureListener());
    /**
     * When false, dispatchTouchEvent leaves the parent's interception untouched.
     */
    private boolean mIsEnableTouchEvent = true;

    private ScrollListenerCompat listViewCompatOnScrollListener;
    private RecyclerView.OnScrollListener externalOnScrollListener;
    /**
     * The only listener registered with RecyclerView itself; the public setters store listeners
     * that this one calls.
     */
    private RecyclerView.OnScrollListener onInternalScrollListener = new RecyclerView.OnScrollListener() {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (RecyclerViewCompat.this.externalOnScrollListener != null) {
                RecyclerViewCompat.this.externalOnScrollListener.onScrollStateChanged(recyclerView, newState);
            }

            if (RecyclerViewCompat.this.listViewCompatOnScrollListener != null) {
                // The cast holds because this listener is only registered by RecyclerViewCompat
                // constructors on the instance itself.
                RecyclerViewCompat.this.listViewCompatOnScrollListener.onScrollStateChanged2(
                        (RecyclerViewCompat) recyclerView, newState);
            }

        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Read before the external listener runs, so getScrollPosY already returns the new
            // offset there.
            RecyclerViewCompat.this.overalScrollY = RecyclerViewCompat.this.computeVerticalScrollOffset();
            if (RecyclerViewCompat.this.externalOnScrollListener != null) {
                RecyclerViewCompat.this.externalOnScrollListener.onScrolled(recyclerView, dx, dy);
            }

            // Stays Integer.MAX_VALUE when neither a compat listener is set nor parallax is
            // enabled.
            int firstVisibleItem = Integer.MAX_VALUE;
            if (RecyclerViewCompat.this.listViewCompatOnScrollListener != null
                    || RecyclerViewCompat.this.isParallaxEnabled()) {
                int childCount = recyclerView.getChildCount();
                int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                // For staggered grids the smallest first-visible position across spans is used;
                // spans reporting 4 and 3 give 3.
                if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                    int[] firstVisibleItemPositions = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager())
                            .findFirstVisibleItemPositions((int[]) null);
                    if (firstVisibleItemPositions != null) {
                        for (int i = 0; i < firstVisibleItemPositions.length; ++i) {
                            firstVisibleItem = Math.min(firstVisibleItem, firstVisibleItemPositions[i]);
                        }
                    }
                } else {
                    // Other layout managers are cast to LinearLayoutManager, and only a completely
                    // visible item counts here, so a partly hidden top item is skipped.
                    firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager())
                            .findFirstCompletelyVisibleItemPosition();
                }

                // -1 means no such item is visible; the method returns before notifying the compat
                // listener and before the parallax update.
                if (firstVisibleItem == -1)
                    return;
                if (RecyclerViewCompat.this.listViewCompatOnScrollListener != null)
                    RecyclerViewCompat.this.listViewCompatOnScrollListener
                            .onScrolled2((RecyclerViewCompat) recyclerView, firstVisibleItem, childCount,
                                    totalItemCount);
            }

            if (RecyclerViewCompat.this.isParallaxEnabled()) {
                BaseRecyclerViewCell parallaxCell = RecyclerViewCompat.this.getParallaxCell();
                // The cell follows the scroll when it is the first visible item, or when it opts
                // into visible-range parallax and lies in the window starting at the first visible
                // position with one slot per child; first 2 with 5 children covers positions 2 to
                // 6.
                if (parallaxCell != null
                        && (parallaxCell.getPosition() == firstVisibleItem
                        || parallaxCell.isParallaxOnVisibleRange()
                        && parallaxCell.getPosition() >= firstVisibleItem
                        && parallaxCell.getPosition() < RecyclerViewCompat.this.getChildCount()
                        + firstVisibleItem)) {
                    parallaxCell.onParallaxScrolled((float) RecyclerViewCompat.this.overalScrollY, (float) dy);
                } else if (parallaxCell != null && parallaxCell.getPosition() > firstVisibleItem) {
                    parallaxCell.onParallaxScrolled(0.0F, 0.0F);
                }
            }

        }
    };

    public RecyclerViewCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Goes to RecyclerView's setter, because the overridden setOnScrollListener would only
        // store the listener in the external field.
        RecyclerViewCompat.super.setOnScrollListener(this.onInternalScrollListener);
    }

    public RecyclerViewCompat(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        RecyclerViewCompat.super.setOnScrollListener(this.onInternalScrollListener);
    }

    @TargetApi(14)
    public boolean canScrollVertically(int direction) {
        // Downward checks keep the default answer.
        if (direction >= 1) {
            return super.canScrollVertically(direction);
        } else {
            // Upward scrolling also counts as possible when the first child's top is negative,
            // even if RecyclerView reports otherwise.
            boolean original = super.canScrollVertically(direction);
            return !original && this.getChildAt(0) != null && this.getChildAt(0).getTop() < 0 || original;
        }
    }

    @TargetApi(14)
    public boolean canScrollHorizontally(int direction) {
        // Always false, so parents never see this list as horizontally scrollable.
        return false;
    }

    public final boolean isParallaxEnabled() {
        return this.getAdapter() instanceof BaseRecyclerViewAdapter
                && ((BaseRecyclerViewAdapter) this.getAdapter()).hasParallaxCell();
    }

    private BaseRecyclerViewCell getParallaxCell() {
        return this.isParallaxEnabled() ? ((BaseRecyclerViewAdapter) this.getAdapter()).getParallaxCell() : null;
    }

    public boolean dispatchTouchEvent(MotionEvent event) {
        // Children and the list handle the event before the swipe detector sees it.
        boolean val = super.dispatchTouchEvent(event);
        if (this.mIsEnableTouchEvent) {
            // a horizontal swipe keeps the parent from taking over the gesture
            if (this.swipeDetector.onTouchEvent(event)) {
                this.requestParentDisallowIntercept(true);
                // After a detected horizontal fling, false is returned whatever dispatch returned.
                return false;
            }

            // Any event that is not such a fling lets the parent intercept again.
            this.requestParentDisallowIntercept(false);
        }

        return val;
    }

    /**
     * Does nothing while there is no parent.
     */
    public final void requestParentDisallowIntercept(boolean disallowIntercept) {
        ViewParent parent = this.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallowIntercept);
        }

    }

    public void scrollToTop() {
        super.scrollToPosition(0);
    }

    public int getScrollPosX() {
        return super.computeHorizontalScrollOffset();
    }

    public int getScrollPosY() {
        return this.overalScrollY;
    }

    /**
     * Re-enabling releases the parent immediately instead of waiting for the next event.
     */
    public void setEnableTouchEvent(boolean mIsEnableTouchEvent) {
        this.mIsEnableTouchEvent = mIsEnableTouchEvent;
        if (mIsEnableTouchEvent) {
            this.requestParentDisallowIntercept(false);
        }

    }

    /**
     * Stores the listener instead of registering it, and shares one field with
     * setExternalOnScrollListener, so whichever setter runs last wins.
     */
    public void setOnScrollListener(OnScrollListener listener) {
        this.externalOnScrollListener = listener;
    }

    public void setExternalOnScrollListener(OnScrollListener listener) {
        this.externalOnScrollListener = listener;
    }

    public void setOnScrollListenerCompat(ScrollListenerCompat listener) {
        this.listViewCompatOnScrollListener = listener;
    }

    /**
     * Does nothing without a layout manager; linear and staggered managers place the item at the
     * start edge with zero offset, and others fall back to scrollToPosition.
     */
    public void setSelection(int position) {
        if (this.getLayoutManager() != null) {
            if (this.getLayoutManager() instanceof LinearLayoutManager) {
                ((LinearLayoutManager) this.getLayoutManager()).scrollToPositionWithOffset(position, 0);
            } else if (this.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                ((StaggeredGridLayoutManager) this.getLayoutManager()).scrollToPositionWithOffset(position, 0);
            } else if (this.getLayoutManager() instanceof GridLayoutManager) {
                ((GridLayoutManager) this.getLayoutManager()).scrollToPositionWithOffset(position, 0);
            } else {
                this.getLayoutManager().scrollToPosition(position);
            }
        }

    }

    public void smoothScrollToPosition(int position) {
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(
                this.getContext()) {
            public int getVerticalSnapPreference() {
                // -1 is LinearSmoothScroller.SNAP_TO_START, so the target ends aligned with the
                // top.
                return -1;
            }
        };
        smoothScroller.setTargetPosition(position);
        this.getLayoutManager().startSmoothScroll(smoothScroller);
    }

    public interface ScrollListenerCompat {
        void onScrolled2(RecyclerViewCompat view, int firstVisibleItem, int visibleItemCount, int totalItemCount);

        void onScrollStateChanged2(RecyclerViewCompat view, int scrollState);
    }

    public static class ItemSpacingDecoration extends ItemDecoration {
        private int left;
        private int right;
        private int top;
        private int bottom;

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            // Left, right and bottom apply to every item, and top only to the item at adapter
            // position 0, so gaps between items come from bottom alone.
            outRect.left = this.left;
            outRect.right = this.right;
            outRect.bottom = this.bottom;
            if (parent.getChildPosition(view) == 0) {
                outRect.top = this.top;
            }

        }
    }

    public static class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
        private static final int HORIZONTAL_DISTANCE_THRESHOLD = 100;

        public SwipeGestureListener() {
        }

        /**
         * A fling counts as a horizontal swipe when it travels more than 100 px sideways and
         * farther sideways than vertically: 150 across and 40 down is true, 150 across and 160
         * down is false, and 90 across is false. A missing start or end event gives false.
         */
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (e1 != null && e2 != null) {
                float swipeXDistance = Math.abs(e2.getX() - e1.getX());
                float swipeYDistance = Math.abs(e2.getY() - e1.getY());
                return swipeXDistance > HORIZONTAL_DISTANCE_THRESHOLD && swipeXDistance > swipeYDistance;
            } else {
                return false;
            }
        }
    }
}
