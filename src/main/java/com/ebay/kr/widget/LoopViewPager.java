/*
 * Wraps the supplied PagerAdapter in a LoopPagerAdapter and translates between the pager's own
 * item indexes and real page indexes in both directions. Callers pass real indexes to
 * setCurrentItem, which shifts them up by one. getCurrentItem and every event sent to registered
 * listeners map pager indexes back through the adapter's toRealPosition. A single internal
 * page-change listener, installed in the constructor, receives all raw ViewPager events, jumps off
 * the boundary pages once scrolling rests, and fans the translated events out to the outer
 * listeners. When the pager sits inside another pager, touch interception also decides per gesture
 * whether the parent may take vertical drags.
 */
package com.ebay.kr.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ebay.kr.mage.ui.widget.LoopPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LoopViewPager extends ViewPager {
    public static final int START_POSITION = 0;
    private static final boolean DEFAULT_BOUNDARY_CASHING = false;
    private float mXStart;
    private float mYStart;
    /**
     * Kept here so a flag set before setAdapter is still passed to the wrapper adapter created
     * later.
     */
    private boolean mBoundaryCaching;
    /**
     * When false, touch interception is the plain ViewPager behaviour; set through
     * setInsideViewPager.
     */
    private boolean mIsInsideViewPager;
    /**
     * Becomes true once a drag in the current gesture has moved farther horizontally than
     * vertically, and stays true until the gesture ends, so later vertical drift does not hand the
     * gesture back to the parent.
     */
    private boolean mIsPreventVerticalScroll;
    private LoopPagerAdapter mAdapter;
    /**
     * Created lazily on the first add; holds each listener at most once, and its listeners receive
     * only real indexes.
     */
    private List<ViewPager.OnPageChangeListener> mOuterPageChangeListeners;

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mBoundaryCaching = false;
        this.mIsInsideViewPager = false;
        this.mIsPreventVerticalScroll = false;
        // Goes to the ViewPager's own setter, because the overridden setter below only adds to the
        // outer list; field initializers have already run after super(), so the listener is not
        // null here.
        super.setOnPageChangeListener(this.onPageChangeListener);
    }

    public void setBoundaryCaching(boolean flag) {
        this.mBoundaryCaching = flag;
        if (this.mAdapter != null) {
            this.mAdapter.setBoundaryCaching(flag);
        }

    }

    /**
     * Overridden so outer listeners never register with the ViewPager itself and never see wrapped
     * indexes; adding a listener already present is ignored.
     */
    public void addOnPageChangeListener(@NonNull ViewPager.OnPageChangeListener listener) {
        if (this.mOuterPageChangeListeners == null) {
            this.mOuterPageChangeListeners = new ArrayList();
        }

        if (!this.mOuterPageChangeListeners.contains(listener)) {
            this.mOuterPageChangeListeners.add(listener);
        }

    }

    public void removeOnPageChangeListener(@NonNull ViewPager.OnPageChangeListener listener) {
        if (this.mOuterPageChangeListeners != null) {
            this.mOuterPageChangeListeners.remove(listener);
        }

    }

    /**
     * Adds rather than replaces, so listeners set earlier this way keep receiving events.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.addOnPageChangeListener(listener);
    }

    /**
     * Each call builds a new wrapper and applies the stored caching flag before the pager sees it,
     * then moves to real page 0 without animation, which is pager item 1.
     */
    public void setAdapter(PagerAdapter adapter) {
        this.mAdapter = new LoopPagerAdapter(adapter);
        this.mAdapter.setBoundaryCaching(this.mBoundaryCaching);
        super.setAdapter(this.mAdapter);
        this.setCurrentItem(0, false);
    }

    public PagerAdapter getAdapter() {
        // Returns the caller's adapter, not the wrapper; null until setAdapter runs.
        return this.mAdapter != null ? this.mAdapter.getRealAdapter() : this.mAdapter;
    }

    public int getCurrentItem() {
        // Returns 0 when no adapter is set.
        return this.mAdapter != null ? this.mAdapter.toRealPosition(super.getCurrentItem()) : 0;
    }

    public void setCurrentItem(int item) {
        // Compared in real indexes, so selecting the page already shown does nothing; otherwise
        // the move is animated.
        if (this.getCurrentItem() != item) {
            this.setCurrentItem(item, true);
        }

    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        // Throws NullPointerException if called before setAdapter.
        Objects.requireNonNull(this.mAdapter);
        // the wrapping adapter places an extra page before the first real one
        super.setCurrentItem(item + 1, smoothScroll);
    }

    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // IllegalStateException and IllegalArgumentException from touch handling are swallowed and
        // reported as not intercepting.
        try {
            if (!this.mIsInsideViewPager) {
                return super.onInterceptTouchEvent(ev);
            } else {
                switch(ev.getActionMasked()) {
                    // 0 and 2 are the MotionEvent down and move actions. Up, cancel and everything
                    // else but a second finger touching or lifting release the parent.
                    case 0:
                        this.mXStart = ev.getX();
                        this.mYStart = ev.getY();
                        this.mIsPreventVerticalScroll = false;
                        // Asks the parent to leave the gesture to this pager until the drag
                        // direction is known.
                        this.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                    case MotionEvent.ACTION_POINTER_UP:
                        break;
                    default:
                        this.getParent().requestDisallowInterceptTouchEvent(false);
                        this.mIsPreventVerticalScroll = false;
                        break;
                    case 2:
                        float curX = ev.getX();
                        float curY = ev.getY();
                        // 1 when the horizontal distance from the down point is larger, 0
                        // otherwise; for example, a move 30 px across and 10 px down gives 1 and
                        // locks the gesture horizontally.
                        float degree = Math.abs(curX - this.mXStart) > Math.abs(curY - this.mYStart) ? 1.0F : 0.0F;
                        if (degree > 0.0F) {
                            this.mIsPreventVerticalScroll = true;
                        }

                        // Until horizontal movement has won, each move lets the parent intercept
                        // again so it can take a vertical scroll.
                        if (!this.mIsPreventVerticalScroll) {
                            this.getParent().requestDisallowInterceptTouchEvent(false);
                            this.mIsPreventVerticalScroll = false;
                        }
                }

                return super.onInterceptTouchEvent(ev);
            }
        } catch (IllegalStateException e) {
            return false;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    public void setInsideViewPager(boolean value) {
        this.mIsInsideViewPager = value;
    }

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        // -1 means the first scroll event can never count as a second consecutive zero offset.
        private float mPreviousOffset = -1.0F;
        // -1 cannot equal any real index, so the first selection is always forwarded.
        private float mPreviousPosition = -1.0F;

        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (LoopViewPager.this.mAdapter != null) {
                int realPosition = LoopViewPager.this.mAdapter.toRealPosition(position);
                // jump from a boundary page to its real counterpart once scrolling has settled
                if (positionOffset == 0.0F && this.mPreviousOffset == 0.0F && (position == 0 || position == LoopViewPager.this.mAdapter.getCount() - 1)) {
                    // Needs a zero offset on this call and the previous one, so a scroll merely
                    // passing across the boundary page does not jump; the jump is without
                    // animation.
                    LoopViewPager.this.setCurrentItem(realPosition, false);
                }
                // From here position is the real index, both for the listener loop and for its
                // last-page check.
                position = realPosition;
            }

            this.mPreviousOffset = positionOffset;
            if (LoopViewPager.this.mOuterPageChangeListeners != null && LoopViewPager.this.mAdapter != null) {
                for (int j = 0; j < LoopViewPager.this.mOuterPageChangeListeners.size(); ++j) {
                    ViewPager.OnPageChangeListener listener = LoopViewPager.this.mOuterPageChangeListeners.get(j);
                    // While leaving the last real page, listeners see no partial offset, and past
                    // the halfway point they are told the first page is shown; with 4 real pages,
                    // position 3 and offset 0.7 gives onPageScrolled(0, 0, 0), while offset 0.3
                    // gives (3, 0, 0).
                    if (position == LoopViewPager.this.mAdapter.getRealCount() - 1) {
                        if ((double) positionOffset > 0.5D) {
                            listener.onPageScrolled(0, 0.0F, 0);
                        } else {
                            listener.onPageScrolled(position, 0.0F, 0);
                        }
                    } else {
                        listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                }

            }
        }

        public void onPageSelected(int position) {
            position = LoopViewPager.this.mAdapter.toRealPosition(position);
            // A move between two pager items with the same real index is reported only once.
            if (this.mPreviousPosition != (float) position) {
                this.mPreviousPosition = (float) position;
                if (LoopViewPager.this.mOuterPageChangeListeners != null) {
                    for (int j = 0; j < LoopViewPager.this.mOuterPageChangeListeners.size(); ++j) {
                        ViewPager.OnPageChangeListener listener = LoopViewPager.this.mOuterPageChangeListeners.get(j);
                        listener.onPageSelected(position);
                    }
                }
            }

        }

        // State changes are forwarded unchanged, since they carry no index.
        public void onPageScrollStateChanged(int state) {
            if (LoopViewPager.this.mOuterPageChangeListeners != null) {
                for (int j = 0; j < LoopViewPager.this.mOuterPageChangeListeners.size(); ++j) {
                    ViewPager.OnPageChangeListener listener = LoopViewPager.this.mOuterPageChangeListeners.get(j);
                    listener.onPageScrollStateChanged(state);
                }
            }

        }
    };
}
