/*
 * Frame layout that lets its children be pinch-zoomed between 1x and 3x, panned while zoomed, and
 * reset to 1x by a double tap. dispatchTouchEvent passes each event to a double-tap detector and,
 * when scaling is enabled, to a ScaleGestureDetector. That detector's ScaleListener updates the
 * shared zoom factor, scaled size and pan limits, and the move handling then shifts the offset
 * mPosX/mPosY within those limits. dispatchDraw applies the offset and zoom to the canvas before
 * drawing the children. When a pager is attached, drawing also tells the pager whether it may
 * intercept touches, so a zoomed child that is panning keeps the swipe.
 */
package com.ebay.kr.auction.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.GestureDetectorCompat;

import logging.AppLogger;
import com.ebay.kr.mage.ui.widget.FragmentLoopStateViewPager;

import java.lang.ref.WeakReference;

public class ScalableFrameLayout extends FrameLayout {

    private static final int INVALID_POINTER_ID = -1;

    /*
     * 최대 확대 배율
     */
    public static final float MAX_ZOOM_SIZE = 3.0f;
    /*
     * 최소 축소 배율
     */
    public static final float MIN_ZOOM_SIZE = 1.0f;

    /**
     * Set by setScalable. While false, touches skip the zoom and pan handling, but the double-tap
     * detector still sees them.
     */
    private boolean mScalable;

    private int mActivePointerId = -1;

    /**
     * True while a pinch is in progress. ScaleListener sets it, and down, up and cancel clear it;
     * setScaleFactor sets it to whether the zoom differs from 1x.
     */
    private boolean mIsScaleMode = false;

    private boolean mUseViewPagerLocking = false;

    /**
     * Read by dispatchDraw: when true and the view is zoomed, the attached pager is told not to
     * intercept. It is cleared on each down and set by pinches, by second fingers and by panning
     * away from the edges.
     */
    public boolean isPagerLocking = false;

    /**
     * Layout size multiplied by the zoom factor, recomputed in each onScale.
     */
    private float scaleHeight;

    private float scaleWidth;

    /**
     * Size last given by onMeasure, used as the unzoomed base for the scaled size and the pan
     * limits.
     */
    private float width;

    private float height;

    private float mScaleFactor = 1.f;
    private ScaleGestureDetector mScaleDetector;

    private GestureDetectorCompat mGestureDetector;

    /**
     * The lowest allowed offset, which is layout size minus scaled size. With width 500 at 2x it
     * is 500 - 1000 = -500, so mPosX is clamped to [-500, 0].
     */
    private float mLimitPosX = 0.0f;

    private float mLimitPosY = 0.0f;

    /**
     * Last touch point in scaled units. Each move pans by the difference to it and then replaces
     * it.
     */
    private PointF mStartPoint = new PointF();

    /**
     * Pinch center in unzoomed content coordinates, computed by calculateMidPoint.
     */
    private PointF mMidPoint = new PointF();

    /**
     * Finger spacing when another pointer goes down. A spacing of 30 px or less keeps the previous
     * midpoint.
     */
    private float oldDistance;

    private float mPosX;
    private float mPosY;

    /**
     * Held weakly, so this view does not keep the pager alive.
     */
    private WeakReference<ViewGroup> mTargetPager;

    public ScalableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLimitPosX = 0.0f;
        mLimitPosY = 0.0f;
        mScaleDetector = new ScaleGestureDetector(getContext(), new ScaleListener());
        mGestureDetector = new GestureDetectorCompat(getContext(), new DoubleTapListener());
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // From API 28 the plain save() is used. Older versions call save(int) with
        // MATRIX_SAVE_FLAG, found by reflection, and fall back to save() if that lookup throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            canvas.save();
        } else {
            try {
                Integer MATRIX_SAVE_FLAG = (Integer) Canvas.class.getDeclaredField("MATRIX_SAVE_FLAG").get(null);
                Canvas.class.getMethod("save", Integer.TYPE).invoke(canvas, MATRIX_SAVE_FLAG);
            } catch (Exception e) {
                canvas.save();
            }
        }

        // At 1x any leftover offset is dropped, so unzoomed content is drawn in place.
        if (mScaleFactor == 1.0f) {
            mPosX = 0.0f;
            mPosY = 0.0f;
        }

        // 아래 소스는 뷰페이저 걸때.
        if (mUseViewPagerLocking) {
            if (mTargetPager != null && mTargetPager.get() != null) {
                // Only a zoomed and locked layout keeps the pager from taking the swipe. Otherwise
                // the pager may intercept and page again.
                if (isPagerLocking && mScaleFactor > 1.0f) {
                    mTargetPager.get().requestDisallowInterceptTouchEvent(true);
                } else {
                    mTargetPager.get().requestDisallowInterceptTouchEvent(false);
                }
            }
        }

        // The translate comes before the scale, so the offset is applied in screen pixels rather
        // than zoomed units.
        canvas.translate(mPosX, mPosY);
        canvas.scale(mScaleFactor, mScaleFactor);
        super.dispatchDraw(canvas);

        // Pairs with the save above, so the transform does not leak into later drawing.
        canvas.restore();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        final int action = ev.getAction();

        try {
            // An event the gesture detector reports as handled is consumed here. The detector's
            // double-tap callback resets the zoom to 1x.
            if (mGestureDetector != null && mGestureDetector.onTouchEvent(ev)) {
                return true;
            }

            if (mScalable) {
                if (mScaleDetector != null) {
                    // The scale detector sees the event first, so onScale can switch on scale mode
                    // before the move branch below reads it.
                    mScaleDetector.onTouchEvent(ev);
                }

                switch (action & MotionEvent.ACTION_MASK) {

                    case MotionEvent.ACTION_DOWN:
                        // Stored in scaled units so that later moves, also scaled, compare like
                        // with like.
                        mStartPoint.set(ev.getX() * mScaleFactor, ev.getY() * mScaleFactor);
                        mIsScaleMode = false;
                        isPagerLocking = false;
                        break;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        mActivePointerId = -1;
                        mStartPoint.set(0.0f, 0.0f);
                        mIsScaleMode = false;
                        // Redraws so that dispatchDraw re-applies the offset and the pager locking
                        // after the gesture ends.
                        invalidate();

                        break;

                    case MotionEvent.ACTION_MOVE:

                        if (mIsScaleMode) {

                            // Keeps the pinch midpoint fixed on screen: offset = m - m*s. For
                            // example, midpoint x 200 at 2x gives 200 - 400 = -200, which is then
                            // clamped to [mLimitPosX, 0].
                            mPosX = mMidPoint.x - (mMidPoint.x * mScaleFactor);
                            mPosY = mMidPoint.y - (mMidPoint.y * mScaleFactor);
                            mPosX = Math.max(mLimitPosX, Math.min(0.0f, mPosX));
                            mPosY = Math.max((int) (height / 2 - scaleHeight / 2), mLimitPosY);
                            if (mUseViewPagerLocking && mTargetPager != null) {
                                isPagerLocking = true;
                            }
                            // Consumed here, so the children do not react to the pinch.
                            return true;

                        } else {

                            if (mScaleFactor > 1.0f) {
                                // Adds the finger travel since the last event, in scaled units, to
                                // the current offset.
                                mPosX = ev.getX() * mScaleFactor - mStartPoint.x + mPosX;
                                mPosY = ev.getY() * mScaleFactor - mStartPoint.y + mPosY;

                                // offset limit check
                                mPosX = Math.max(mLimitPosX, Math.min(0.0f, mPosX));
                                mPosY = Math.max((int) (height / 2 - height * mScaleFactor / 2), mLimitPosY);

                                // set start move point
                                mStartPoint.set(ev.getX() * mScaleFactor, ev.getY() * mScaleFactor);

                                if (mUseViewPagerLocking) {
                                    // A pan that sits strictly between the limit and 0 locks the
                                    // pager. At either edge the lock is not set here, so the pager
                                    // can keep its swipe.
                                    if (mTargetPager != null && mPosX > mLimitPosX && mPosX != 0.0f) {
                                        isPagerLocking = true;
                                    }
                                }
                                invalidate();
                            } else {

                                // At 1x, moves go straight to the children, so scrolling content
                                // inside still works.
                                return super.dispatchTouchEvent(ev);

                            }

                        }
                        break;

                    case MotionEvent.ACTION_POINTER_DOWN:
                        // At least two pointers are down at this point, so index 1 is valid. The
                        // spacing is the distance between the first two.
                        float x = ev.getX(0) - ev.getX(1);
                        float y = ev.getY(0) - ev.getY(1);
                        oldDistance = (float) Math.sqrt(x * x + y * y);

                        if (oldDistance > 30.0f) {
                            calculateMidPoint(mMidPoint, ev);
                        }

                        // Any extra finger locks the pager, even before scaling has started.
                        isPagerLocking = true;
                        break;
                }
            }
            return super.dispatchTouchEvent(ev);
        } catch (IllegalStateException | IllegalArgumentException e) {
            // These exceptions end the handling of this event, which is then reported as not
            // consumed.
            return false;
        }
    }

    // calculate midpoint of two finger
    public void calculateMidPoint(PointF mMidPoint, MotionEvent event) {

        // Adds the two x values and twice the pan distance, divides by the zoom, then halves. For
        // example, fingers at 100 and 300 with mPosX -200 at 2x give (400 + 400) / 2 / 2 = 200,
        // the content x under the fingers' center.
        float x = event.getX(0) + event.getX(1);
        x = x + (Math.abs(mPosX) * 2);
        x = x / mScaleFactor;
        float y = event.getY(0) + event.getY(1);
        y = y + (Math.abs(mPosY) * 2);
        y = y / mScaleFactor;

        mMidPoint.set(x / 2, y / 2);

        AppLogger.INSTANCE.d("[scale] midPoint=" + mMidPoint.x + "," + mMidPoint.y + ", scale=" + mScaleFactor);

    }

    /**
     * A null pager is ignored and leaves locking off. Nothing in this class turns locking off
     * again once a pager is set.
     */
    public void setTargetPager(FragmentLoopStateViewPager targetPager) {
        if (targetPager != null) {
            mTargetPager = new WeakReference<>(targetPager);
            mUseViewPagerLocking = true;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Records the full specified size before super measures the children. onScale uses it as
        // the unzoomed size.
        width = View.MeasureSpec.getSize(widthMeasureSpec);
        height = View.MeasureSpec.getSize(heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
            // Multiplies the zoom by this step's factor and clamps the result to [1,
            // MAX_ZOOM_SIZE], so 2.5x times 1.5 becomes 3x. The scaled size and the pan limits are
            // then recomputed from the new zoom.
            enableScaleMode(ScalableFrameLayout.this);

            setScaleFactorOf(ScalableFrameLayout.this,
                    getScaleFactorOf(ScalableFrameLayout.this) * scaleGestureDetector.getScaleFactor()
            );
            setScaleFactorOf(ScalableFrameLayout.this,
                    Math.max(1.0f, Math.min(getScaleFactorOf(ScalableFrameLayout.this), MAX_ZOOM_SIZE))
            );

            setScaleWidthOf(ScalableFrameLayout.this,
                    getLayoutWidth(ScalableFrameLayout.this) * getScaleFactorOf(ScalableFrameLayout.this)
            );
            setScaleHeightOf(ScalableFrameLayout.this,
                    getLayoutHeight(ScalableFrameLayout.this) * getScaleFactorOf(ScalableFrameLayout.this)
            );

            // The limits are 0 at 1x and grow more negative as the zoom grows.
            setLimitPosXOf(ScalableFrameLayout.this,
                    getLayoutWidth(ScalableFrameLayout.this) - getScaleWidth(ScalableFrameLayout.this)
            );
            setLimitPosYOf(ScalableFrameLayout.this,
                    getLayoutHeight(ScalableFrameLayout.this) - getScaleHeight(ScalableFrameLayout.this)
            );

            invalidate();
            // Returning true makes the detector measure its next factor from this event, so each
            // step multiplies onto the current zoom.
            return true;
        }
    }

    public class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDoubleTap(MotionEvent event) {
            // Resetting to 1x also clears the offset and the scale mode.
            setScaleFactor(1.0f);
            return super.onDoubleTap(event);
        }
    }

    public void setScalable(boolean scalable) {
        mScalable = scalable;
    }

    public void setScaleFactor(float scale) {
        // Sets the zoom without clamping it and without updating the scaled size or the limits.
        // Only 1x resets the offset.
        mScaleFactor = scale;

        if (mScaleFactor == 1.f) {
            mPosX = mPosY = 0.f;
        }
        mIsScaleMode = mScaleFactor != 1.f;

        invalidate();
    }

    /**
     * These static accessors let the inner ScaleListener read and write this layout's fields.
     */
    public static float getScaleFactorOf(ScalableFrameLayout scalableFrameLayout) {
        return scalableFrameLayout.mScaleFactor;
    }

    public static void enableScaleMode(ScalableFrameLayout scalableFrameLayout) {
        scalableFrameLayout.mIsScaleMode = true;
    }

    public static float getScaleWidth(ScalableFrameLayout scalableFrameLayout) {
        return scalableFrameLayout.scaleWidth;
    }

    public static float getScaleHeight(ScalableFrameLayout scalableFrameLayout) {
        return scalableFrameLayout.scaleHeight;
    }

    public static float getLayoutWidth(ScalableFrameLayout scalableFrameLayout) {
        return scalableFrameLayout.width;
    }

    public static float getLayoutHeight(ScalableFrameLayout scalableFrameLayout) {
        return scalableFrameLayout.height;
    }

    public static void setScaleFactorOf(ScalableFrameLayout scalableFrameLayout, float newValue) {
        scalableFrameLayout.mScaleFactor = newValue;
    }

    public static void setLimitPosXOf(ScalableFrameLayout scalableFrameLayout, float newValue) {
        scalableFrameLayout.mLimitPosX = newValue;
    }

    public static void setLimitPosYOf(ScalableFrameLayout scalableFrameLayout, float newValue) {
        scalableFrameLayout.mLimitPosY = newValue;
    }

    public static void setScaleWidthOf(ScalableFrameLayout scalableFrameLayout, float newValue) {
        scalableFrameLayout.scaleWidth = newValue;
    }

    public static void setScaleHeightOf(ScalableFrameLayout scalableFrameLayout, float newValue) {
        scalableFrameLayout.scaleHeight = newValue;
    }
}
