package com.ebay.kr.auction.search.v2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView that reports its scroll position and detects a downward swipe while scrolled to the top.
 */
public class CustomScrollView extends ScrollView {
	private boolean mIsCloseable = false; // Check if CustomScrollView is closeable
	private int mDownY;
	private int mUpY;

	private final int TOUCH_TOLERANCE = 40; // touch tolerance for scroll down

	public CustomScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public final void enableClose() {
		mIsCloseable = true;
	}

	@Override
	public final boolean dispatchTouchEvent(MotionEvent ev) {
		// Gestures are tracked only while scrolled to the top, since onScrollChanged sets this
		// flag only when t <= 0.
		if (mIsCloseable == true) {
			switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				mDownY = (int)ev.getY();
				mUpY = 0;
				break;

			case MotionEvent.ACTION_UP:
				mUpY = (int)ev.getY();
				break;
			}

			// if it is scrolling down
			if (mDownY > 0 && mUpY > 0 && mUpY - mDownY > TOUCH_TOLERANCE) {
				// A listener must be set before closing can trigger.
				mOnScrollPositionListener.onSwipeDown();
				return true;
			}

			return super.dispatchTouchEvent(ev);
		} else {
			// Clear the stored positions so an earlier gesture cannot fire a swipe later.
			mDownY = 0;
			mUpY = 0;
		}

		return super.dispatchTouchEvent(ev);
	}

	@Override
	public final void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l,t,oldl,oldt);

		// Scrolling away from the top turns closing off again.
		mIsCloseable = t <= 0;

		if(mOnScrollPositionListener != null) {
			mOnScrollPositionListener.onScrolled(t);
		}
	}

	// after finished scroll down, do work from here
	public interface OnScrollPositionListener {
		void onSwipeDown();
		void onScrolled(int scrollY);
	}

	private OnScrollPositionListener mOnScrollPositionListener;

	public void setOnScrollPositionListener(final OnScrollPositionListener onScrollPositionListener){
		mOnScrollPositionListener =  onScrollPositionListener;
	}
}
