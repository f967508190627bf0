/*
 * A vertical `LinearLayout` that slides its content by changing its own top padding. Zero padding
 * shows everything, while a padding of `getOffsetBottom()` leaves only the handle row, the
 * optional divider and `bottomOffset` visible. Touches in the handle area are intercepted: drags
 * move the padding through `scrollBy`, and a tap clicks the handle view. On release, a panel left
 * below one third is snapped by `SlidingHandler` messages that call `runAnimationStep` every 10
 * ms. `open` and `close` jump straight to one third or to the closed position. `SlidingListener`
 * hears `onOpened`/`onClosed` only when `isOpened` actually flips.
 */
package com.ebay.kr.auction.ui.views.component.item;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;

import com.ebay.kr.auction.R;

import java.lang.ref.WeakReference;

public class SlidingLayoutV2 extends LinearLayout {
    /**
     * On ACTION_UP without a drag, the handle is clicked only while `expectAnimation` differs from
     * this value.
     */
    private static final int ANIMATE_NOT = -100;
    private static final int ANIMATE_TO_BOTTOM = 102;
    private static final int ANIMATE_TO_HALF = 101;
    private static final int ANIMATE_TO_TOP = 100;
    private static final int ANIMATION_FRAME_DURATION = 10;
    /**
     * Distance in pixels a move must exceed from touch-down before it counts as a drag;
     * `isNearTop` uses the same 35 as its margin.
     */
    private static final int CLICK_THRESHOLD = 35;
    /**
     * Extra pixels below the handle row that still count as the handle area when deciding whether
     * to intercept.
     */
    private static final int EXPAND_HANDLE_AREA = 27;
    /**
     * Message codes for `SlidingHandler`: UP shrinks the top padding by one step, DOWN grows it,
     * and CANCEL ends the animation without moving.
     */
    private static final int MSG_ANIMATE_CANCEL = -10000;
    private static final int MSG_ANIMATE_DOWN = 1;
    private static final int MSG_ANIMATE_UP = -1;
    /**
     * Top padding at which the current animation stops.
     */
    private int animatePoint;
    /**
     * Y of the previous touch event; drags scroll by the difference from it.
     */
    private float prevPos;
    private SlidingListener slidingListener;
    private int touchDownY;
    /**
     * Set when a gesture starts in the handle area. While set, every event is intercepted and
     * handled in `onTouchEvent`.
     */
    private boolean tracking = false;
    private Rect rootFrame = new Rect();
    private Rect frame = new Rect();
    /**
     * When true, `scrollBy` moves toward `animatePoint` instead of following a drag.
     */
    private boolean animating = false;
    /**
     * Space kept below the handle when closed, read from style attribute index 0.
     */
    private int bottomOffset = 0;
    /**
     * True whenever `scrollBy` or `open` left the top padding below `getOffsetBottom()`.
     */
    private boolean isOpened = false;
    public boolean isOpened() { return isOpened; }
    /**
     * True when the top padding is 0 or at most one third of `getOffsetBottom()`; only when false
     * does a release start a snap animation.
     */
    private boolean halfOver = false;
    /**
     * `scrollBy` sets 101 below one third and 102 at or above it; `open` sets 100.
     */
    private int expectAnimation = 101;
    private boolean isDragging = false;
    /**
     * When true, touches are never intercepted, so the panel cannot be dragged or tapped through
     * the handle.
     */
    public boolean isOnlyOneItem = false;
    private Handler handler = new SlidingHandler(this);
    /**
     * Pixels moved per animation frame, read from a dimension resource.
     */
    private int complexStep;
    private int handleClose;
    private int handleOpen;
    private ImageView handleView;
    private RelativeLayout handleViewRoot;
    private View dividerView;

    public interface SlidingListener {
        void onOpened();

        void onClosed();
    }

    public static class SlidingHandler extends Handler {
        /**
         * Held weakly so a queued delayed message does not keep the layout reachable; if it has
         * been collected, the message is dropped.
         */
        private WeakReference<SlidingLayoutV2> mSlidingLayout;

        public SlidingHandler(SlidingLayoutV2 handle) {
            this.mSlidingLayout = new WeakReference<>(handle);
        }

        @Override // android.os.Handler
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            SlidingLayoutV2 handle = this.mSlidingLayout.get();
            if (handle != null) {
                SlidingLayoutV2.runAnimationStep(handle, msg.what);
            }
        }
    }

    public SlidingLayoutV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SlidingLayoutV2);
        // Style attributes are read by index. If only one of the two handle drawables is set, it
        // is used for both the open and closed states.
        this.handleOpen = ta.getResourceId(4, -1);
        this.handleClose = ta.getResourceId(3, -1);
        int dividerDimension = ta.getResourceId(2, -1);
        int dividerBackground = ta.getResourceId(1, -1);
        int i = this.handleOpen;
        if (i != -1 && this.handleClose == -1) {
            this.handleClose = i;
        } else if (i == -1 && this.handleClose != -1) {
            this.handleOpen = this.handleClose;
        }
        setAlwaysDrawnWithCacheEnabled(false);
        this.handleViewRoot = (RelativeLayout) LayoutInflater.from(context).inflate(2131493269, this, false);
        this.handleView = (ImageView) this.handleViewRoot.findViewById(2131297187);
        this.handleView.setImageDrawable(getResources().getDrawable(this.handleClose));
        this.handleView.setContentDescription(getContext().getString(2131887052));
        addView(this.handleViewRoot);
        // With a background resource and a resource id at index 2, that dimension resource is read;
        // otherwise it is read as a raw dimension. The default of -1 means no divider.
        int dividerHeight = (int) (dividerBackground > 0 && dividerDimension != -1 ? getResources().getDimension(dividerDimension) : ta.getDimension(2, -1.0f));
        // A divider is added only when its height is positive. A background resource at index 1
        // takes precedence; otherwise index 1 is read as a color, and -1 there means no divider.
        if (dividerHeight > 0) {
            if (dividerBackground > 0) {
                this.dividerView = new View(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dividerHeight);
                params.weight = 0.0f;
                this.dividerView.setLayoutParams(params);
                this.dividerView.setBackgroundResource(dividerBackground);
                addView(this.dividerView);
            } else {
                int dividerColor = ta.getColor(1, -1);
                if (dividerColor != -1) {
                    this.dividerView = new View(getContext());
                    this.dividerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dividerHeight));
                    this.dividerView.setBackgroundColor(dividerColor);
                    addView(this.dividerView);
                }
            }
        }
        // The bottom offset may be a dimension resource or a raw dimension; an absent attribute
        // gives 0.
        int bottom = ta.getResourceId(0, -1);
        if (bottom == -1) {
            this.bottomOffset = (int) ta.getDimension(0, 0.0f);
        } else {
            this.bottomOffset = (int) getResources().getDimension(bottom);
        }
        ta.recycle();
        this.complexStep = (int) getContext().getResources().getDimension(2131166124);
    }

    // Moves one animation frame and schedules the next one until the target is reached.
    public static void runAnimationStep(SlidingLayoutV2 slidingLayoutV2, int i) {
        boolean done;
        // Codes other than -1 and 1 (CANCEL, or 0 from a release exactly on `realBot`) finish at
        // once. Each step moves `complexStep` pixels, so with a 20 px step a 300 px travel takes
        // 15 frames, about 150 ms after the initial 150 ms delay.
        if (i == -1) {
            done = slidingLayoutV2.scrollBy(-slidingLayoutV2.complexStep);
        } else {
            done = i == 1 ? slidingLayoutV2.scrollBy(slidingLayoutV2.complexStep) : true;
        }
        if (i == -10000 || done) {
            // Clearing `animating` also returns `scrollBy` to drag mode.
            slidingLayoutV2.animating = false;
            return;
        }
        Handler handler = slidingLayoutV2.handler;
        handler.sendMessageDelayed(handler.obtainMessage(i), 10L);
    }

    public static void close(SlidingLayoutV2 layout) {
        // Jumps to the closed position and shows the closed handle image; `onClosed` fires only if
        // the panel was open. Positions come from measured heights, so this is meaningful only
        // after layout.
        layout.setPadding(layout.getPaddingLeft(), layout.getOffsetBottom(), layout.getPaddingRight(), layout.getPaddingBottom());
        if (layout.isOpened) {
            SlidingListener slidingListener = layout.slidingListener;
            if (slidingListener != null) {
                slidingListener.onClosed();
            }
        }
        layout.isOpened = false;
        layout.halfOver = false;
        layout.setHandleImageResource(layout.handleClose);
        layout.handleView.setContentDescription(layout.getContext().getString(2131887052));
        layout.expectAnimation = 101;
    }

    private int getHandleHeight() {
        // The divider's height counts only when a divider was created in the constructor.
        if (this.dividerView == null) {
            return this.handleView.getHeight();
        }
        int result = this.handleView.getHeight();
        return result + this.dividerView.getHeight();
    }

    private int getOffsetBottom() {
        // Largest top padding: height minus `bottomOffset` minus the handle (and divider) height,
        // e.g. 1200 - 100 - 200 = 900.
        int result = getHeight() - this.bottomOffset;
        return result - getHandleHeight();
    }

    public static void open(SlidingLayoutV2 layout) {
        // Jumps to one third of the closed padding (300 when `getOffsetBottom` is 900). Setting
        // `halfOver` means a later release does not snap. `onOpened` fires only on a change.
        layout.setPadding(layout.getPaddingLeft(), layout.getOffsetBottom() / 3, layout.getPaddingRight(), layout.getPaddingBottom());
        if (!layout.isOpened) {
            SlidingListener slidingListener = layout.slidingListener;
            if (slidingListener != null) {
                slidingListener.onOpened();
            }
        }
        layout.isOpened = true;
        layout.halfOver = true;
        layout.setHandleImageResource(layout.handleOpen);
        layout.handleView.setContentDescription(layout.getContext().getString(2131887051));
        layout.expectAnimation = 100;
    }

    private void setHandleImageResource(@DrawableRes int resId) {
        this.handleView.setImageResource(resId);
    }

    public boolean isNearTop() {
        int top = getOffsetBottom();
        int top2 = top - getPaddingTop();
        // True when the top padding is less than 35 px from the closed position, e.g. 900 - 870 =
        // 30 gives true.
        return top2 < 35;
    }

    @Override // android.view.ViewGroup
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float xLoc = event.getX();
        float yLoc = event.getY();
        // The hit area takes the handle image's horizontal span and the handle row's vertical
        // span, extended 27 px downward.
        this.handleViewRoot.getHitRect(this.rootFrame);
        this.handleView.getHitRect(this.frame);
        this.frame.top = this.rootFrame.top;
        this.frame.bottom = this.rootFrame.bottom + 27;
        // Outside a gesture, touches outside that area go to the children untouched.
        if (!this.tracking && !this.frame.contains((int) xLoc, (int) yLoc)) {
            return false;
        }
        if (this.isOnlyOneItem) {
            return false;
        }
        switch (action) {
            case 0:
                // On ACTION_DOWN, pending UP/DOWN frames are removed so the finger takes over, and
                // `prevPos` starts at the touch point. Intercepting the down event sends it, and
                // the rest of the gesture, to `onTouchEvent`.
                this.tracking = true;
                this.handler.removeMessages(-1);
                this.handler.removeMessages(1);
                this.animating = false;
                this.prevPos = yLoc;
                return true;
            default:
                return true;
        }
    }

    public boolean scrollBy(int dPos) {
        int newPos;
        boolean done = true;
        // Drag mode: a positive `dPos` (finger moving up) shrinks the padding, clamped to 0 and
        // `getOffsetBottom()`. For example, padding 600 with `dPos` 50 gives 550, not done.
        if (!this.animating) {
            newPos = getPaddingTop() - dPos;
            if (newPos < getOffsetBottom()) {
                done = false;
                if (newPos <= 0) {
                    newPos = 0;
                    done = true;
                }
            } else {
                done = true;
                newPos = getOffsetBottom();
            }
        } else {
            // Animation mode adds `dPos` and stops at `animatePoint` from either side. For
            // example, padding 310 with `dPos` -20 and `animatePoint` 300 is clamped to 300 and
            // reported done.
            newPos = getPaddingTop() + dPos;
            done = false;
            if (dPos > 0) {
                if (newPos > this.animatePoint) {
                    done = true;
                    newPos = this.animatePoint;
                }
            } else if (newPos < this.animatePoint) {
                done = true;
                newPos = this.animatePoint;
            }
        }
        setPadding(getPaddingLeft(), newPos, getPaddingRight(), getPaddingBottom());
        // One third of `getOffsetBottom()` separates the two handle states. With 900, padding 301
        // shows `handleClose`, while 300 or 0 shows `handleOpen`.
        if (newPos != 0 && newPos > getOffsetBottom() / 3) {
            setHandleImageResource(this.handleClose);
            this.halfOver = false;
            this.expectAnimation = 101;
        } else {
            setHandleImageResource(this.handleOpen);
            this.halfOver = true;
            this.expectAnimation = 102;
        }
        // Listener calls fire only when `isOpened` changes, so repeated frames do not repeat them.
        if (getPaddingTop() >= getOffsetBottom()) {
            if (this.isOpened) {
                this.isOpened = false;
                SlidingListener slidingListener = this.slidingListener;
                if (slidingListener != null) {
                    slidingListener.onClosed();
                }
            }
        } else if (!this.isOpened) {
            this.isOpened = true;
            SlidingListener slidingListener2 = this.slidingListener;
            if (slidingListener2 != null) {
                slidingListener2.onOpened();
            }
        }
        return done;
    }

    public void setOnSlidingListener(SlidingListener sliding) {
        this.slidingListener = sliding;
    }

    public View getHandleView() {
        return this.handleView;
    }

    @Override // android.view.View
    public boolean onTouchEvent(MotionEvent event) {
        // Only gestures that started in the handle area are handled; all others return false.
        if (this.tracking) {
            int pos = event.getAction();
            switch (pos) {
                case 0:
                    // ACTION_DOWN arrives here after interception and records the start point for
                    // the drag threshold.
                    this.touchDownY = (int) event.getY();
                    return true;
                case 1:
                    // ACTION_UP without a drag counts as a tap: the handle view's click runs and
                    // no snap animation starts.
                    if (!this.isDragging && this.expectAnimation != -100) {
                        this.handleView.performClick();
                        this.tracking = false;
                        this.isDragging = false;
                        return true;
                    }
                    break;
                case 2:
                    // ACTION_MOVE: the first move beyond 35 px only sets `isDragging`. Later moves
                    // beyond it scroll by the change since `prevPos`, and smaller moves only
                    // update `prevPos`, so the panel never jumps by the threshold.
                    if (!this.isDragging && Math.abs(this.touchDownY - event.getY()) > 35.0f) {
                        this.isDragging = true;
                        return true;
                    } else if (Math.abs(this.touchDownY - event.getY()) > 35.0f) {
                        scrollBy((int) (this.prevPos - event.getY()));
                        this.prevPos = event.getY();
                        return true;
                    } else {
                        this.prevPos = event.getY();
                        return true;
                    }
                case 3:
                    break;
                default:
                    return true;
            }
            // A release after a drag, or ACTION_CANCEL, ends the gesture here.
            this.tracking = false;
            this.isDragging = false;
            // Only a panel left below one third snaps. With `getOffsetBottom` 900 and
            // `bottomOffset` 100, `halfBot` is 300 and `realBot` is 800. A release at y 850 slides
            // down to 900, one at 500 slides up to 300, and one at 200 or exactly 800 stays put.
            if (!this.halfOver) {
                int touchY = (int) event.getY();
                int offsetBottom = getOffsetBottom();
                int halfBot = getOffsetBottom() / 3;
                int realBot = getOffsetBottom() - this.bottomOffset;
                int direction = 0;
                if (touchY > realBot) {
                    this.animatePoint = offsetBottom;
                    if (touchY <= getOffsetBottom()) {
                        direction = 1;
                    } else {
                        direction = -1;
                    }
                } else if (touchY < realBot) {
                    if (touchY <= halfBot) {
                        direction = -10000;
                    } else {
                        direction = -1;
                        this.animatePoint = halfBot;
                    }
                }
                // `animating` is set before the first frame so that step already moves toward
                // `animatePoint`; that frame runs 150 ms later.
                this.animating = true;
                Handler handler = this.handler;
                handler.sendMessageDelayed(handler.obtainMessage(direction), 150L);
            }
            return true;
        }
        return false;
    }
}
