/*
 * Extends the platform web view with a one-call settings setup and hands scroll and over-scroll
 * callbacks to optional listeners. Its lifecycle hooks log each call, and the resume and pause
 * hooks also forward to the web view. When strict mode is on, touch handling and over-scroll
 * reporting share two flags. A touch-down records whether the page is within a small offset of the
 * top, later touch events can only clear that record, and vertical over-scroll is reported only
 * while it holds. The destroy hook drops the scroll listener.
 */
package com.ebay.kr.widget;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.ebay.kr.mage.base.BaseApplication;
import com.ebay.kr.mage.common.AppEnvironment;
import com.ebay.kr.mage.lifecycle.LifecycleListener;

import common.DisplayUtils;
import util.Logger;

import java.util.Objects;

public class WebViewEx extends WebView implements LifecycleListener{
	
	public interface ScrollChangedListener{
		void onScrollChanged2(int l, int t);
	}
	
	public interface OverScrollListener{
		void onOverScroll(int scrollX, int scrollY, boolean clampedX, boolean clampedY);
	}
	
	private ScrollChangedListener onScrollChangedListener = null;
	private OverScrollListener onOverScrollListener = null;
	
	private boolean useStrictOverScroll = false;
	private boolean isDetectStrictOverScroll = false;
	/**
	 * Starts as 10 raw pixels; a vertical scroll offset at or below this value counts as near the
	 * top.
	 */
	private int minStrictOverScrollOffsetY = 1 * 10;
	
	public WebViewEx(Context context) {
		super(context);
	}

	public WebViewEx(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void initWebSettings()
	{
		final WebSettings settings = this.getSettings();
		
		settings.setJavaScriptEnabled(true);
		
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		
		// Throws NullPointerException if the application singleton is not available yet, before
		// the user agent string is built.
		Objects.requireNonNull(BaseApplication.getInstance());
		// The app's agent token is appended to the platform's default string rather than replacing
		// it, so the browser's own identification stays in front.
		settings.setUserAgentString(settings.getUserAgentString() + " " + AppEnvironment.INSTANCE.getAppUserAgent("1.1"));
		
		settings.setSupportMultipleWindows(true);
		
		settings.setSupportZoom(true);
		
		// Pinch zoom stays available while the next line hides the on-screen zoom buttons.
		settings.setBuiltInZoomControls(true);//보여줄 필요가 없다면 
		settings.setDisplayZoomControls(false);
		
		settings.setCacheMode(WebSettings.LOAD_DEFAULT);
		
		// Together with the wide viewport setting, pages are zoomed out to fit the screen width
		// when they load and honor a page's viewport meta tag.
		settings.setLoadWithOverviewMode(true);
		settings.setUseWideViewPort(true);
		
		settings.setLoadsImagesAutomatically(true);
		
		setVerticalScrollBarEnabled(true);
		setVerticalScrollbarOverlay(true);
		
		settings.setDomStorageEnabled(true);
	}
	
	public int getMaximumScrollHeight()
	{
		// This is the full scrollable content height in pixels as computed by the view, not the
		// visible height.
		return computeVerticalScrollRange();
	}
	
	public void setOnScrollChangedListener(ScrollChangedListener onScrollChangedListener)
	{
		this.onScrollChangedListener = onScrollChangedListener;
	}
	
	// Strict over-scroll detection stays off; the offset threshold is 10 converted to pixels
	public void setOnOverScrollListener(OverScrollListener onOverScrollListener)
	{
		this.onOverScrollListener = onOverScrollListener;
		this.useStrictOverScroll = false;
		
		this.minStrictOverScrollOffsetY = DisplayUtils.dpToPx(getContext(), 10f);
	}

	@Override
	public void onStart() {
		Logger.debug(WebViewEx.class.getName(), "LifeCycleListener : onStart();");
	}

	@Override
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void onResume() {
		Logger.debug(WebViewEx.class.getName(), "LifeCycleListener : onResume();");
		
		// Forwards to the web view so the page picks up the processing that onPause suspended.
		super.onResume();
	}
	
	@Override
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void onPause() {
		Logger.debug(WebViewEx.class.getName(), "LifeCycleListener : onPause();");
		
		super.onPause();
	}

	@Override
	public void onStop() {
		Logger.debug(WebViewEx.class.getName(), "LifeCycleListener : onStop();");
	}

	@Override
	public void onDestroy() 
	{
		Logger.debug(WebViewEx.class.getName(), "LifeCycleListener : onDestroy();");
		
		// Only the scroll listener is released here; the over-scroll listener stays set.
		this.onScrollChangedListener = null;
	}

	@Override
	public void onScrollChanged(int l, int t, int oldl, int oldt) 
	{
		// The view's own scroll handling runs before the listener is told the new left and top
		// offsets.
		super.onScrollChanged(l, t, oldl, oldt);
		
		if(onScrollChangedListener != null)
		{
			onScrollChangedListener.onScrollChanged2(l, t);
		}
	}
	
	@Override
	public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
		
		super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
		
		if(onOverScrollListener != null)
		{
			// In strict mode clampedY is passed on as true only if the current gesture began near
			// the top and never scrolled past the threshold. With threshold 30 and a touch-down at
			// scrollY 120, a clamped over-scroll is reported as false.
			if(useStrictOverScroll)
			{
				if(clampedY && isDetectStrictOverScroll)
				{
					clampedY = true;
				}else
				{
					clampedY = false;
				}
			}
			onOverScrollListener.onOverScroll(scrollX, scrollY, clampedX, clampedY);
		}
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) 
	{
		// The web view handles the event first, and its return value is passed through unchanged;
		// the flag updates below never consume events.
		boolean boolRetVal = super.onTouchEvent(event);
		
		if(useStrictOverScroll)
		{
			switch(event.getAction())
			{
			case MotionEvent.ACTION_DOWN :
				// At touch-down the flag becomes true when scrollY is at most the threshold. With
				// threshold 30, scrollY 0 or 30 gives true and 31 gives false.
				isDetectStrictOverScroll = (getScrollY() > minStrictOverScrollOffsetY ? false : true);
				break;
				
			case MotionEvent.ACTION_MOVE :
			// Every action other than down, including up and cancel, can only turn the flag off.
			// Once the page passes the threshold within a gesture, the flag stays off until the
			// next down.
			default :
				if(isDetectStrictOverScroll)
				{
					isDetectStrictOverScroll = (getScrollY() > minStrictOverScrollOffsetY ? false : true);
				}
			}
		}
		
		return boolRetVal;
	}
}
