/*
 * Horizontal scroll view that claims each touch gesture from its parent as soon as a finger goes
 * down. It keeps that claim while the drag is more horizontal than vertical, and releases it
 * otherwise so the parent can scroll vertically. Each scroll change is reported to an optional
 * listener as the new horizontal offset only.
 */
package com.ebay.kr.auction.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * 가로 스크롤뷰 
 *
 */
public class AuctionHorizontalScrollView extends HorizontalScrollView
{
	private boolean isPreventVerticalScroll = false;
	private OnScrollChangedListener mListener;

    /**
     * Absolute horizontal and vertical travel since ACTION_DOWN, and the down position that travel
     * is measured from.
     */
    private float xDistance, yDistance, xStart, yStart;
    
    public AuctionHorizontalScrollView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
    
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
    	int action = ev.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                xDistance = yDistance = 0f;
                xStart = ev.getX();
                yStart = ev.getY();
                isPreventVerticalScroll = false;
                // Blocks the parent from intercepting until the direction of the drag is known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                break;
            case MotionEvent.ACTION_MOVE:
                final float curX = ev.getX();
                final float curY = ev.getY();
                xDistance = Math.abs(curX - xStart);
                yDistance = Math.abs(curY - yStart);
                
                // For example, down at (10,10) and move to (40,20) gives 30 > 10, so the gesture
                // is treated as horizontal.
                if(xDistance > yDistance) {
                	isPreventVerticalScroll = true;
                }
                // A vertical move falls through to the release branch below. Once a move was
                // horizontal the flag stays set, so later moves keep the claim until up or another
                // action clears it.
                if (isPreventVerticalScroll) break;
            case MotionEvent.ACTION_UP:
            default:
                getParent().requestDisallowInterceptTouchEvent(false);
                isPreventVerticalScroll = false;
                break;    
        }

        return super.onInterceptTouchEvent(ev);
    }
    
    @Override
    public void onScrollChanged(int scrollX, int scrollY, int _scrollX, int _scrollY) {
    	// The listener is called before super, with the new x offset only.
    	if(mListener != null) mListener.onScrolled(scrollX);
    	super.onScrollChanged(scrollX, scrollY, _scrollX, _scrollY);
    }
    
	public interface OnScrollChangedListener {
		void onScrolled(int scrollX);
	}

	public void setOnScrollChangedListener(OnScrollChangedListener _l) {
		mListener = _l;
	}
}
